/*
 * Amazon banner callbacks for the activity owned by the given ModelObserver; a failed load is only
 * logged, and expand or collapse events are ignored.
 */
package app.ads

import android.util.Log
import android.view.View
import com.amazon.device.ads.Ad
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdListener
import com.amazon.device.ads.AdProperties

class AmazonAdListener(val host: ModelObserver<*>) : AdListener {
    override fun onAdLoaded(ad: Ad, info: AdProperties?) {
        // On load, the Facebook and AdMob containers are emptied and hidden and the StartApp
        // layout is hidden, so only the Amazon view shows.
        host.activity.binding.fbAdView.removeAllViews()
        host.activity.binding.fbAdView.visibility = View.GONE

        host.activity.binding.adView.removeAllViews()
        host.activity.binding.adView.visibility = View.GONE
        host.activity.binding?.lyStartApp?.visibility = View.GONE
        host.activity.binding.adviewAmazon.visibility = View.VISIBLE
        Log.d("coming", "amazon_loaded")

    }

    override fun onAdFailedToLoad(ad: Ad, adError: AdError?) {
        Log.d("coming", "amazon not loaded" + adError?.message)
    }

    override fun onAdExpanded(ad: Ad) {
    }

    override fun onAdCollapsed(ad: Ad) {
    }
}
