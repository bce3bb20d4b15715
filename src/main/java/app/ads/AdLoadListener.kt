/*
 * Logs AdMob banner load results for MainActivity.
 */
package app.ads

import android.util.Log
import com.ralrito.livesports.tv.MainActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener(val activity: MainActivity) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        val message = error?.message
        Log.d("Ad_load", "" + message)
        // Only a failure to resolve the ad host is treated as lost connectivity and passed to the
        // activity's showNoInternet; other errors are just logged.
        if (message?.contains("Unable to resolve host \"googleads.g.doubleclick.net\"")!!) {
            activity.showNoInternet()
        }
    }

    override fun onAdLoaded() {
        Log.d("Ad_load3", "admob")
    }

    override fun onAdClosed() {
    }

    override fun onAdClicked() {
    }
}
