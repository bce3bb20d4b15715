package app.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

class BillingManager(var activity: Activity, var listener: BillingListener) : PurchasesUpdatedListener {
    var billingClient: BillingClient? = null
    var activeSku = ""
    var skusByType: HashMap<String?, List<String>?> = HashMap()

    init {
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
        startConnection(null)

        skusByType.put(
            "subs",
            arrayListOf("remove_ads_one_month", "remove_ads_3_months", "remove_ads_6_months", "remove_ads_12_months")
        )
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                if (isPurchased) {
                    activeSku = purchase.sku
                    listener.onPurchaseUpdated()
                    if (!purchase.isAcknowledged) {
                        var params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                        var listener = NoOpBillingListener
                        billingClient!!.acknowledgePurchase(params, listener)
                    }
                }
            }
        }
    }

    // Connects the billing client if needed, then runs the given task
    fun startConnection(task: Runnable?) {
        if (billingClient!!.isReady) {
            if (task != null) {
                task.run()
            }
        } else {
            val stateListener: BillingClientStateListener = object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == 0) {
                        Log.i("TAG", "onBillingSetupFinished() response: " + billingResult.responseCode)
                        var skuType = "subs"
                        val result = billingClient!!.queryPurchases(skuType)
                        when {
                            result == null -> {
                                activeSku = ""
                            }
                            result.purchasesList != null -> {
                                for (purchase in result.purchasesList!!) {
                                    activeSku = purchase.sku
                                }
                                if (result.purchasesList!!.size == 0) {
                                    activeSku = ""
                                }
                            }
                            else -> {
                                activeSku = ""
                            }
                        }
                        listener.onBillingReady()

                        task?.run()

                    } else {
                        Log.w("TAG", "onBillingSetupFinished() error code: " + billingResult.responseCode)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.w("TAG", "onBillingServiceDisconnected()")
                }
            }
            billingClient!!.startConnection(stateListener)
        }
    }

}
