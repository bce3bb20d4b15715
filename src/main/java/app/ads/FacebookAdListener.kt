/*
 * Listener attached to the Facebook banner load config built in ModelObserver; it logs successful
 * loads and error messages and ignores display, click, dismissal and impression events.
 */
package app.ads

import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

class FacebookAdListener : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad?) {

    }

    override fun onAdLoaded(ad: Ad) {
        Log.d("Ad_load3", "facebook")
    }

    override fun onAdClicked(ad: Ad?) {

    }

    override fun onError(ad: Ad?, adError: AdError?) {
        Log.d("Ad_load", "" + adError?.errorMessage)
    }


    override fun onInterstitialDismissed(ad: Ad?) {

    }

    override fun onLoggingImpression(ad: Ad?) {

    }
}
