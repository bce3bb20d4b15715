package app.billing

import android.text.TextUtils
import com.android.billingclient.api.SkuDetails
import f.e.a.a.f_2
import f.e.a.a.g
import f.e.a.a.l_2
import f.e.a.a.t_2
import f.e.a.a.u_2
import f.e.a.a.w

class SkuDetailsQueryTask(
    val billingManager: BillingManager,
    val skus: List<String>?,
    val skuType: String?,
    val listener: w) : Runnable {
    override fun run() {
        val skuList = ArrayList<String>(skus!!)
        val itemType = skuType!!
        val mBillingClient = billingManager.billingClient as l_2
        val skuDetailsResponseListener = object : w {
            override fun a(billingResult: t_2?, skuDetailsList: MutableList<SkuDetails>?) {
                listener.a(billingResult, skuDetailsList)
            }
        }
        when {
            !mBillingClient.a() -> skuDetailsResponseListener.a(u_2.m, null)
            TextUtils.isEmpty(itemType) -> {
                f.e.a.b.a.g("BillingClient", "Please fix the input params. SKU type can't be empty.")
                skuDetailsResponseListener.a(u_2.f_4, null)
            }
            else -> {
                val taskFuture =
                    mBillingClient.d(f_2(mBillingClient, itemType, skuList, skuDetailsResponseListener), 30000L, g(mBillingClient, skuDetailsResponseListener))
                if (taskFuture == null) skuDetailsResponseListener.a(mBillingClient.e(), null)
            }
        }
    }
}
