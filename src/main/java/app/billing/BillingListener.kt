/*
 * Callbacks through which BillingManager reports that setup finished and that a purchase
 * completed.
 */
package app.billing

interface BillingListener {
    fun onBillingReady()

    fun onPurchaseUpdated()
}
