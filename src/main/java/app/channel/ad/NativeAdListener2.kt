/*
 * Hides the native ad view and logs the error code when an AdMob native ad fails to load. A
 * successful load changes nothing here.
 */
package app.channel.ad

import android.util.Log
import android.view.View
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.ads.AdListener

class NativeAdListener2(private val nativeAdView:UnifiedNativeAdView):AdListener() {
    override fun onAdFailedToLoad(errorCode: Int) {
        Log.i("admobads",errorCode.toString())
        nativeAdView.visibility=View.GONE
    }
    override fun onAdLoaded() {

    }
}
