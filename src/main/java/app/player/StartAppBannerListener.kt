/*
 * StartApp banner listener that logs a received banner or a failed one under a debug tag. Clicks
 * are ignored.
 */
package app.player

import android.util.Log
import android.view.View
import com.startapp.android.publish.ads.banner.BannerListener

class StartAppBannerListener : BannerListener {
    override fun onFailedToReceiveAd(banner: View?) {
        // Calling toString on a null banner gives "null" and does not throw.
        Log.d("nowwwww","heree" + banner.toString())
    }

    override fun onReceiveAd(banner: View?) {
        Log.d("nowwwww","heree2")
    }

    override fun onClick(banner: View?) {
        //when user clicks on ad
    }
}
