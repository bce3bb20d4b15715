package app.events.observer

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.ralrito.livesports.tv.ui.fragments.PackagesFragment

class PurchaseLauncher(val packagesFragment: PackagesFragment) : (Int) -> Unit {
    // Launches the purchase flow for the package at the given index
    override fun invoke(index: Int) {
        var mBillingManager = packagesFragment.mBillingManager
        var skuDetails: SkuDetails = packagesFragment.skuDetails[index]!!
        val activeSku = if (mBillingManager.activeSku == "") null else mBillingManager.activeSku
        val activity = mBillingManager.activity
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setOldSku(activeSku).build()
        mBillingManager.billingClient!!.launchBillingFlow(activity, params)
    }
}
