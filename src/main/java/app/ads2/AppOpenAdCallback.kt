/*
 * Tracks an app-open ad on the shared AppOpenManager. Showing sets isShowingAd; dismissal clears
 * the ad and the flag, then fetches another. A failed show changes nothing.
 */
package app.ads2

import com.ralrito.livesports.tv.adsData.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenAdCallback(private val appOpenManager: AppOpenManager) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null
        appOpenManager.isShowingAd = false
        appOpenManager.fetchAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
    }

    override fun onAdShowedFullScreenContent() {
        appOpenManager.isShowingAd = true
    }

}
