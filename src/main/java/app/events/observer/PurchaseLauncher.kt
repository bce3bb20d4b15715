/*
 * Function object called with a package index. It starts the Google Play purchase screen for the
 * SkuDetails at that index on PackagesFragment. It passes the subscription the user already owns
 * as the old SKU, so Play treats the purchase as a change of subscription rather than a second
 * one. All billing state comes from the fragment's BillingManager. The outcome comes back through
 * BillingManager.onPurchasesUpdated, not here.
 */
package app.events.observer

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.ralrito.livesports.tv.ui.fragments.PackagesFragment

class PurchaseLauncher(val packagesFragment: PackagesFragment) : (Int) -> Unit {
    // Launches the purchase flow for the package at the given index
    override fun invoke(index: Int) {
        var mBillingManager = packagesFragment.mBillingManager
        // The index must be within skuDetails and its entry non-null, or this line throws.
        var skuDetails: SkuDetails = packagesFragment.skuDetails[index]!!
        // Turns the "" sentinel into null, so no old SKU is sent when nothing is owned. Example:
        // activeSku "remove_ads_one_month" with the 3-month package selected asks Play to replace
        // the one-month plan.
        val activeSku = if (mBillingManager.activeSku == "") null else mBillingManager.activeSku
        val activity = mBillingManager.activity
        // The purchase window opens over the BillingManager's activity, not the fragment's host
        // activity.
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setOldSku(activeSku).build()
        // The returned BillingResult is ignored. Failures, cancellations and successes all reach
        // BillingManager.onPurchasesUpdated.
        mBillingManager.billingClient!!.launchBillingFlow(activity, params)
        /* The billing library's own launchBillingFlow, as the first commit had it inlined; the call above replaces it.
        val params = s_2()
        params.a = skuDetails
        params.b = activeSku
        params.c = null
        params.d = false
        params.e = 0
        params.f = null
        val mBillingClient = mBillingManager.billingClient as l_2
        if (!mBillingClient.a()) {
            mBillingClient.c(u_2.m)
            return
        }
        val sku = skuDetails.b.optString("productId")
        val skuType = skuDetails.b.optString("type")
        val hasRewardToken = skuDetails.b.has("rewardToken")
        if (sku == null) {
            f.e.a.b.a.g("BillingClient", "Please fix the input params. SKU can't be null.")
            mBillingClient.c(u_2.j)
            return
        }
        if (skuType == null) {
            f.e.a.b.a.g("BillingClient", "Please fix the input params. SkuType can't be null.")
            mBillingClient.c(u_2.k)
            return
        }
        if (skuType == "subs" && !mBillingClient.j) {
            f.e.a.b.a.g("BillingClient", "Current client doesn't support subscriptions.")
            mBillingClient.c(u_2.o)
            return
        }
        if (activeSku != null && !mBillingClient.k) {
            f.e.a.b.a.g("BillingClient", "Current client doesn't support subscriptions update.")
            mBillingClient.c(u_2.p)
            return
        }
        val queryExtraParams = hasRewardToken || params.d || params.c != null || params.f != null || params.e != 0
        if (queryExtraParams && !mBillingClient.l) {
            f.e.a.b.a.g("BillingClient", "Current client doesn't support extra params for buy intent.")
            mBillingClient.c(u_2.g)
            return
        }
        f.e.a.b.a.f(
            "BillingClient",
            "Constructing buy intent for $sku, item type: $skuType"
        )

        val queryPurchaseFuture =
            if (mBillingClient.l) {
                val hasSubscriptionUpdate = mBillingClient.m
                val isSubscribedOrHasSubscriptionUpdate = mBillingClient.o
                val extraParams = Bundle()
                extraParams.putString("playBillingLibraryVersion", mBillingClient.b)
                if (params.e != 0) {
                    extraParams.putInt("prorationMode", params.e)
                }
                if (!TextUtils.isEmpty(params.c)) {
                    extraParams.putString("accountId", params.c)
                }
                if (params.d) {
                    extraParams.putBoolean("vr", true)
                }
                if (!TextUtils.isEmpty(params.b)) {
                    extraParams.putStringArrayList(
                        "skusToReplace",
                        arrayListOf(params.b)
                    )
                }
                if (!TextUtils.isEmpty(params.f)) {
                    extraParams.putString("developerId", params.f)
                }
                if (hasSubscriptionUpdate && isSubscribedOrHasSubscriptionUpdate) {
                    extraParams.putBoolean("enablePendingPurchases", true)
                }
                if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
                    extraParams.putString(
                        "skuDetailsToken",
                        skuDetails.b.optString("skuDetailsToken")
                    )
                }
                if (hasRewardToken) {
                    extraParams.putString("rewardToken", skuDetails.b.optString("rewardToken"))
                    if (mBillingClient.f_4 != 0) {
                        extraParams.putInt("childDirected", mBillingClient.f_4)
                    }
                    if (mBillingClient.g != 0) {
                        extraParams.putInt("underAgeOfConsent", mBillingClient.g)
                    }
                }
                val apiVersion = if (mBillingClient.m)
                    9
                else
                    if (params.d) 7 else 6
                mBillingClient.d(m_2(mBillingClient, apiVersion, sku, skuType, extraParams), 5000L, null)
            } else if (activeSku != null) {
                mBillingClient.d(n_2(mBillingClient, params, sku), 5000L, null)
            } else {
                mBillingClient.d(o_2(mBillingClient, sku, skuType), 5000L, null)
            }
        try {
            val buyIntentBundle = queryPurchaseFuture.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
            val responseCode = f.e.a.b.a.e(buyIntentBundle, "BillingClient")
            val responseDebugMessage = f.e.a.b.a.d(buyIntentBundle, "BillingClient")
            if (responseCode != 0) {
                f.e.a.b.a.g("BillingClient", "Unable to buy item, Error response code: $responseCode")

                val responseBuilder = t_2.a()
                responseBuilder.a = responseCode
                responseBuilder.b = responseDebugMessage
                val response = responseBuilder.a()
                mBillingClient.d.b.a_4.a(response, null)
                return
            }

            val intent = Intent(activity, ProxyBillingActivity::class.java)
            intent.putExtra(
                "result_receiver",
                mBillingClient.q
            )
            intent.putExtra(
                "BUY_INTENT",
                buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT")
            )
            activity.startActivity(intent)

        } catch (e: TimeoutException) {
            f.e.a.b.a.g(
                "BillingClient",
                "Time out while launching billing flow: ; for sku: $sku; try to reconnect"
            )
            mBillingClient.c(u_2.n)
        } catch (e: CancellationException) {
            f.e.a.b.a.g(
                "BillingClient",
                "Time out while launching billing flow: ; for sku: $sku; try to reconnect"
            )
            mBillingClient.c(u_2.n)
        } catch (e: Exception) {
            f.e.a.b.a.g(
                "BillingClient",
                "Exception while launching billing flow: ; for sku: $sku; try to reconnect"
            )
            mBillingClient.c(u_2.m)
        }
        */
    }
}
