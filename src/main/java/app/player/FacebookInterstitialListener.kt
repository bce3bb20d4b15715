/*
 * Facebook interstitial listener that logs ad errors and loads under the tag "Error_Ad". Display,
 * dismissal, click and impression events are ignored.
 */
package app.player

import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

class FacebookInterstitialListener : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad) {
    }

    override fun onInterstitialDismissed(ad: Ad) {
    }

    override fun onError(ad: Ad, adError: AdError) {
        // The string concatenation means a null error message is logged as "null".
        Log.d("Error_Ad","" + adError.errorMessage)
    }

    override fun onAdLoaded(ad: Ad) {
        Log.d("Error_Ad","Ad loaded")
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onLoggingImpression(ad: Ad) {
    }
}
