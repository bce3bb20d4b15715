package app.billing

import android.content.Context
import android.view.View
import com.ralrito.livesports.tv.models.AppAd
import f.m.a.e

interface AdsConfig {
    companion object {
        const val NO_PROVIDER = "no_provider"

        val instance: AdHelper
            get() = AdHelper
    }

    object AdHelper {
        var adTitle = ""
        var adSubtitle = ""
        var adImageUrl = ""
        var adLink = ""
        var adDescription = ""
        var adEnabled: Boolean? = false
        var adPlacement = ""
        var adTag = ""
        var adSource = ""
        var adCategory = ""
        var adRegion = ""
        var adLanguage = ""
        var adNetwork = ""
        var providerName = AdsConfig.NO_PROVIDER
        var providerStatus =AdsConfig.NO_PROVIDER
        var providerType = AdsConfig.NO_PROVIDER
        var providerId = ""

        fun findAdProvider(list: List<AppAd>, adLocation: String?): String {
            var provider = AdsConfig.NO_PROVIDER
            if (list.isNotEmpty()) {
                for (appAdItem in list) {
                            if (appAdItem.enable==true && appAdItem.ad_locations!=null)
                            for (appAdLocationItems in appAdItem.ad_locations!!) {
                                if (appAdLocationItems.title.equals(adLocation, true)) {
                                    provider = appAdItem.ad_provider.toString()
                                }
                            }
                       }
            }
            return provider
        }

        fun createProgressDialog(context: Context?): e {
            val progressDialog = e(context)
            progressDialog.b(e.b.SPIN_INDETERMINATE)
            progressDialog.a_4.f_4 = "Please wait"
            val labelView = progressDialog.a_4.d
            if (labelView != null) {
                labelView.text = "Please wait"
                progressDialog.a_4.d.visibility = View.VISIBLE
            }
            progressDialog.a_4.setCancelable(true)
            progressDialog.f_4 = 2
            progressDialog.b_4 = 0.5f
            progressDialog.a_4.setOnCancelListener(null)
            progressDialog.c()
            return progressDialog
        }
    }
}
