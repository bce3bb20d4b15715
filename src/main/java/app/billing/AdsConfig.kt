/*
 * Keeps app-wide ad and API settings in one shared object, picks which ad provider serves a named
 * placement, and builds a spinning progress dialog. AdsConfig.instance and AdsConfig.AdHelper name
 * the same object, so a value written through one is seen through the other. The settings are
 * plain mutable vars that start as empty strings, false or NO_PROVIDER, and nothing here checks
 * them. findAdProvider reads only the AppAd list it is given and touches no stored field, so it
 * can run in any order with the setters.
 */
package app.billing

import android.content.Context
import com.ralrito.livesports.tv.models.AppAd
import com.kaopiz.kprogresshud.KProgressHUD

interface AdsConfig {
    companion object {
        /**
         * Fallback that findAdProvider returns when no enabled ad matches the placement. It is
         * also the starting value of the three placement provider fields.
         */
        const val NO_PROVIDER = "no_provider"

        /**
         * Each read returns the single AdHelper object, never a new instance.
         */
        val instance: AdHelper
            get() = AdHelper
    }

    object AdHelper {
        var adMobInterstitialId = ""
        var facebookInterstitialId = ""
        var facebookBannerId = ""
        var chartboostAppId = ""
        var chartboostAppSignature = ""
        /**
         * Nullable, so callers must treat null as a third state besides true and false.
         */
        var splashShown: Boolean? = false
        var adMobNativeId = ""
        var facebookNativeId = ""
        var amazonAppKey = ""
        var publicIp = ""
        var tokenKey = ""
        var apiId = ""
        var apiAuthToken = ""
        /**
         * beforeVideoProvider and afterVideoProvider accept null, but middleProvider is a non-null
         * String.
         */
        var beforeVideoProvider: String? = AdsConfig.NO_PROVIDER
        var middleProvider =AdsConfig.NO_PROVIDER
        var afterVideoProvider: String? = AdsConfig.NO_PROVIDER
        var encryptedTokenKey: String? = ""
        var tokenSalt = ""

        /**
         * Walks every ad and every location of each enabled ad, and overwrites provider on each
         * title match, so the last match in list order wins. Example: ads A ("Before") and B
         * ("before"), both enabled, with adLocation "BEFORE" give B's ad_provider. An empty list
         * or no match gives NO_PROVIDER.
         */
        fun findAdProvider(list: List<AppAd>, adLocation: String?): String {
            var provider = AdsConfig.NO_PROVIDER
            if (list.isNotEmpty()) {
                for (appAdItem in list) {
                            // enable == true makes a null enable count as disabled. Ads whose
                            // ad_locations is null are skipped, which keeps the !! on the next
                            // line from throwing.
                            if (appAdItem.enable==true && appAdItem.ad_locations!=null)
                            for (appAdLocationItems in appAdItem.ad_locations!!) {
                                // Titles are compared ignoring case.
                                if (appAdLocationItems.title.equals(adLocation, true)) {
                                    provider = appAdItem.ad_provider.toString()
                                }
                            }
                       }
            }
            return provider
        }

        /**
         * The dialog is already showing when it is returned, so the caller owns dismissing it.
         * setCancellable(true) lets the user close it with back.
         */
        fun createProgressDialog(context: Context?): KProgressHUD {
            val progressDialog = KProgressHUD.create(context)
            progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            progressDialog.setLabel("Please wait")
            progressDialog.setCancellable(true)
            progressDialog.setAnimationSpeed(2)
            progressDialog.setDimAmount(0.5f)
            progressDialog.show()
            return progressDialog
        }
    }
}
