/*
 * Acknowledgement callback that ignores the result, used by BillingManager when it acknowledges
 * purchases.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

object NoOpBillingListener : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {}
}
