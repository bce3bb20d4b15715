/*
 * Queries Google Play for details on a list of SKUs of one type and forwards the response to the
 * given listener. Because it is a Runnable, it can be passed to BillingManager.startConnection,
 * which runs it once the client is connected.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

class SkuDetailsQueryTask(
    val billingManager: BillingManager,
    val skus: List<String>?,
    val skuType: String?,
    val listener: SkuDetailsResponseListener) : Runnable {
    override fun run() {
        // Copies the list before building params. A null skus, skuType or billingClient throws
        // only when run() is called, not when the task is created.
        val skuList = ArrayList<String>(skus!!)
        val itemType = skuType!!
        val mBillingClient = billingManager.billingClient!!
        // Forwards the billing result and list to the listener unchanged.
        val skuDetailsResponseListener = object : SkuDetailsResponseListener {
            override fun onSkuDetailsResponse(billingResult: BillingResult?, skuDetailsList: MutableList<SkuDetails>?) {
                listener.onSkuDetailsResponse(billingResult, skuDetailsList)
            }
        }
        // Asynchronous. run() returns before the listener is called.
        mBillingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType(itemType).build(), skuDetailsResponseListener)
    }
}
