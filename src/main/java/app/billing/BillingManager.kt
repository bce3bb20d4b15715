package app.billing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.Purchase
import f.e.a.a.a
import f.e.a.a.d
import f.e.a.a.j
import f.e.a.a.k
import f.e.a.a.l_2
import f.e.a.a.p_2
import f.e.a.a.r_2
import f.e.a.a.t_2
import f.e.a.a.u_2
import f.e.a.a.v
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class BillingManager(var activity: Activity, var listener: BillingListener) : v {
    var billingClient: d? = null
    var activeSku = ""
    var skusByType: HashMap<String?, List<String>?> = HashMap()

    init {
        billingClient = l_2(activity, 0, 0, true, this)
        startConnection(null)

        skusByType.put(
            "subs",
            arrayListOf("remove_ads_one_month", "remove_ads_3_months", "remove_ads_6_months", "remove_ads_12_months")
        )
    }

    override fun a(billingResult: t_2, purchases: MutableList<Purchase>?) {
        if (billingResult.a == 0 && purchases != null) {
            for (purchase in purchases) {
                // purchaseState 4 is not a completed purchase
                val isPurchased = purchase.c.optInt("purchaseState", 1) != 4
                if (isPurchased) {
                    activeSku = purchase.c.optString("productId")
                    listener.onPurchaseUpdated()
                    if (!purchase.c.optBoolean("acknowledged", true)) {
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
                    }
                }
            }
        }
    }

    // Connects the billing client if needed, then runs the given task
    fun startConnection(task: Runnable?) {
        if (billingClient!!.a()) {
            if (task != null) {
                task.run()
            }
        } else {
            val stateListener: r_2 = object : r_2 {
                override fun a(billingResult: t_2) {
                    if (billingResult.a == 0) {
                        Log.i("TAG", "onBillingSetupFinished() response: " + billingResult.a)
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
                        when {
                            result == null -> {
                                activeSku = ""
                            }
                            result.a != null -> {
                                for (purchase in result.a!!) {
                                    activeSku = purchase.c.optString("productId")
                                }
                                if (result.a!!.size == 0) {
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
                        Log.w("TAG", "onBillingSetupFinished() error code: " + billingResult.a)
                    }
                }

                override fun b() {
                    Log.w("TAG", "onBillingServiceDisconnected()")
                }
            }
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

        }
    }

}
