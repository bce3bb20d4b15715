package app.channel.ad

import android.util.Log
import android.view.View
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import f.k.b.c.a.c

class NativeAdListener2(private val nativeAdView:UnifiedNativeAdView):c() {
    /**
     * On failure the error code is logged and the whole ad view is set to GONE.
     */
    override fun d(i: Int) {
        Log.i("admobads",i.toString())
        nativeAdView.visibility=View.GONE
    }
    override fun h() {

    }
}
