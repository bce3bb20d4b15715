/*
 * Wraps a Google Play BillingClient for one activity and tracks the single subscription SKU the
 * user owns in activeSku. Construction builds the client and starts connecting right away. Once
 * setup succeeds, the manager loads existing subscriptions into activeSku and then calls
 * onBillingReady. Purchases made later arrive through onPurchasesUpdated, which updates activeSku,
 * notifies the listener and acknowledges the purchase. startConnection(task) puts other work
 * behind the connection: the task runs at once when the client is ready, otherwise after setup
 * succeeds. SkuDetailsQueryTask and PurchaseLauncher read billingClient, activity and activeSku
 * directly.
 */
package app.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The builder registers this instance as the purchases listener, so every purchase-flow result for
 * this client comes back through onPurchasesUpdated.
 */
class BillingManager(var activity: Activity, var listener: BillingListener) : PurchasesUpdatedListener {
    /**
     * Null only until init assigns it. Every later use unwraps it with !!.
     */
    var billingClient: BillingClient? = null
    /**
     * An empty string means no owned subscription. PurchaseLauncher turns "" into a null old SKU.
     */
    var activeSku = ""
    /**
     * Maps the "subs" product type to the four subscription product ids filled in during init.
     */
    var skusByType: HashMap<String?, List<String>?> = HashMap()

    init {
        // The billing library requires enablePendingPurchases before build(). Because of it,
        // purchases can come back in the PENDING state, and onPurchasesUpdated skips those.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
        // A null task means setup only fills activeSku and fires onBillingReady.
        startConnection(null)

        skusByType.put(
            "subs",
            arrayListOf("remove_ads_one_month", "remove_ads_3_months", "remove_ads_6_months", "remove_ads_12_months")
        )
    }

    /**
     * Response code 0 is the library's OK. Canceled or failed flows and a null list leave
     * activeSku unchanged and fire no callback.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                // Pending purchases are skipped here. They are only handled if a later update
                // reports them as PURCHASED.
                val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                if (isPurchased) {
                    // When several purchases are PURCHASED, the last one in the list ends up in
                    // activeSku. onPurchaseUpdated fires once per purchase, before any
                    // acknowledgement is sent.
                    activeSku = purchase.sku
                    listener.onPurchaseUpdated()
                    // Play refunds purchases that are not acknowledged within three days.
                    // Purchases already acknowledged are not sent again.
                    if (!purchase.isAcknowledged) {
                        var params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                        // This local listener hides the class's listener field inside this block.
                        // NoOpBillingListener throws away the acknowledgement result.
                        var listener = NoOpBillingListener
                        billingClient!!.acknowledgePurchase(params, listener)
                        /* The billing library's own acknowledgePurchase, as the first commit had it inlined; the call above replaces it.
                        var params = a(null)
                        params.a = null
                        params.b = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                        var listener = NoOpBillingListener
                        var mBillingClient = billingClient as l_2
                        if (!mBillingClient.a()) {
                            listener.a(u_2.m)
                        } else
                            when {
                                TextUtils.isEmpty(params.b) -> {
                                    f.e.a.b.a.g("BillingClient", "Please provide a valid purchase token.")
                                    listener.a(u_2.h)
                                }
                                !mBillingClient.m -> {
                                    listener.a(u_2.b)
                                }
                                else -> {
                                    val taskFuture =
                                        mBillingClient.d(j(mBillingClient, params, listener), 30000L, k(mBillingClient, listener))
                                    if (taskFuture == null) mBillingClient.e()
                                }

                            }
                        */
                    }
                }
            }
        }
    }

    // Connects the billing client if needed, then runs the given task
    fun startConnection(task: Runnable?) {
        // When the client is ready, the task runs synchronously on the caller's thread. Purchases
        // are not queried again and onBillingReady does not fire.
        if (billingClient!!.isReady) {
            if (task != null) {
                task.run()
            }
        } else {
            // A new state listener is created on every call made while the client is not ready,
            // and each one carries its own task.
            val stateListener: BillingClientStateListener = object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Only an OK setup reads purchases and runs the task.
                    if (billingResult.responseCode == 0) {
                        Log.i("TAG", "onBillingSetupFinished() response: " + billingResult.responseCode)
                        var skuType = "subs"
                        // Queries only the "subs" type, so one-time in-app purchases never affect
                        // activeSku.
                        val result = billingClient!!.queryPurchases(skuType)
                        /* The billing library's own queryPurchases, as the first commit had it inlined; the call above replaces it.
                        var mBillingClient = billingClient as l_2
                        var skuType = "subs"
                        val result = when {
                            !mBillingClient.a() -> {
                                Purchase.a(u_2.m, null)
                            }
                            TextUtils.isEmpty(skuType) -> {
                                f.e.a.b.a.g("BillingClient", "Please provide a valid SKU type.")
                                Purchase.a(u_2.f_4, null)
                            }
                            else -> {
                                val purchasesResult = mBillingClient.d(
                                    p_2(
                                        mBillingClient, skuType
                                    ), 5000L, null
                                )
                                try {
                                    purchasesResult.get(5000L, TimeUnit.MILLISECONDS) as Purchase.a?
                                } catch (e: TimeoutException) {
                                    Purchase.a(u_2.n, null)
                                } catch (e: CancellationException) {
                                    Purchase.a(u_2.n, null)
                                } catch (e: Exception) {
                                    Purchase.a(u_2.i, null)
                                }

                            }
                        }
                        */
                        when {
                            // A null result clears activeSku.
                            result == null -> {
                                activeSku = ""
                            }
                            result.purchasesList != null -> {
                                // Every returned purchase is taken whatever its purchaseState, and
                                // the last one wins. Example: ["remove_ads_one_month",
                                // "remove_ads_3_months"] gives "remove_ads_3_months".
                                for (purchase in result.purchasesList!!) {
                                    activeSku = purchase.sku
                                }
                                // The loop above does not run for an empty list, so activeSku is
                                // cleared here. Without this, a stale SKU from an earlier purchase
                                // would remain.
                                if (result.purchasesList!!.size == 0) {
                                    activeSku = ""
                                }
                            }
                            else -> {
                                // A null purchasesList from an error result also counts as no
                                // subscription.
                                activeSku = ""
                            }
                        }
                        // onBillingReady fires before the task runs, so the listener already sees
                        // the refreshed activeSku.
                        listener.onBillingReady()

                        // The task runs on whatever thread delivers the setup callback.
                        task?.run()

                    } else {
                        // A failed setup is only logged. The task is dropped, onBillingReady never
                        // fires, and the code does not try again.
                        Log.w("TAG", "onBillingSetupFinished() error code: " + billingResult.responseCode)
                    }
                }

                // A disconnect is only logged. The next startConnection call finds the client not
                // ready and starts a new connection.
                override fun onBillingServiceDisconnected() {
                    Log.w("TAG", "onBillingServiceDisconnected()")
                }
            }
            // Returns at once. The result comes back through stateListener.
            billingClient!!.startConnection(stateListener)
            /* The billing library's own startConnection, as the first commit had it inlined; the call above replaces it.
            val mBillingClient = billingClient
            val mBillingClient2 = mBillingClient as l_2

            when {
                mBillingClient2.a() -> {
                    f.e.a.b.a.f("BillingClient", "Service connection is valid. No need to re-initialize.")
                    stateListener.a(u_2.l)
                }
                mBillingClient2.a_4 == 1 -> {
                    f.e.a.b.a.g("BillingClient", "Client is already in the process of connecting to billing service.")
                    stateListener.a(u_2.d)
                }
                mBillingClient2.a_4 == 3 -> {
                    f.e.a.b.a.g("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                    stateListener.a(u_2.m)
                }
                else -> {
                    mBillingClient2.a_4 = 1
                    val broadcastManager = mBillingClient2.d
                    val purchasesReceiver = broadcastManager.b
                    val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                    if (!purchasesReceiver.b) {
                        broadcastManager.a_4.registerReceiver(broadcastManager.b, filter)
                        purchasesReceiver.b = true
                    }
                    f.e.a.b.a.f("BillingClient", "Starting in-app billing setup.")
                    mBillingClient2.i = mBillingClient2.c(stateListener, null)
                    val service = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    service.setPackage("com.android.vending")
                    val queryIntentServices: List<ResolveInfo> =
                        mBillingClient2.e.packageManager.queryIntentServices(
                            service,
                            0
                        )
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        val intentInfo = queryIntentServices[0].serviceInfo
                        if (intentInfo != null) {
                            val packageName = intentInfo.packageName
                            val className = intentInfo.name
                            if ("com.android.vending" == packageName && className != null) {
                                val component = ComponentName(packageName, className)
                                val executeIntent = Intent(service)
                                executeIntent.component = component
                                executeIntent.putExtra(
                                    "playBillingLibraryVersion",
                                    mBillingClient2.b
                                )
                                if (mBillingClient2.e.bindService(
                                        executeIntent,
                                        mBillingClient2.i,
                                        1
                                    )
                                ) {
                                    f.e.a.b.a.f("BillingClient", "Service was bonded successfully.")
                                    return
                                }
                                f.e.a.b.a.g("BillingClient", "Connection to Billing service is blocked.")
                            } else {
                                f.e.a.b.a.g("BillingClient", "The device doesn't have valid Play Store.")
                            }
                        }
                    }
                    mBillingClient2.a_4 = 0
                    f.e.a.b.a.f("BillingClient", "Billing service unavailable on device.")
                    stateListener.a(u_2.c)
                }
            }
            */
        }
    }

}
