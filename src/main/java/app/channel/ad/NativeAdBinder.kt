package app.channel.ad

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import f.k.b.c.a.w.j
import f.k.b.c.j.a.t4
import f.k.b.c.j.a.v2

/**
 * Fills each asset slot of the ad view from the loaded ad. A missing asset hides its slot and a
 * present one shows it, so slots left over from a previous ad are always reset.
 */
class NativeAdBinder(private val nativeAdView:UnifiedNativeAdView):j.a {
    override fun b(nativeAd: j?) {
        // This cast throws for any other implementation of j, and for null, because t4 is
        // non-null.
        val nativeAdInternal:t4=nativeAd as t4
        val appIcon:v2?=nativeAdInternal.c
        if(appIcon==null){
            // INVISIBLE keeps the slot's space, so the layout does not shift when an asset is
            // missing.
            nativeAdView.iconView.visibility=View.INVISIBLE
        }else{
            (nativeAdView.iconView as ImageView).setImageDrawable(appIcon.b_4);
            nativeAdView.iconView.visibility=View.VISIBLE
        }

        if(nativeAd!!.c()==null){
            nativeAdView.priceView.visibility=View.INVISIBLE
        }else{
            nativeAdView.priceView.visibility=View.VISIBLE;
            (nativeAdView.priceView as TextView).setText(nativeAd.c());
        }
        if(nativeAd!!.e()==null){
            nativeAdView.storeView.visibility=View.INVISIBLE
        }else{
            nativeAdView.storeView.visibility=View.VISIBLE;
            (nativeAdView.storeView as TextView).setText(nativeAd.e());
        }
        if (nativeAd!!.d()==null) {
            nativeAdView.starRatingView.visibility=View.INVISIBLE
        } else {
            (nativeAdView.starRatingView as RatingBar).rating=nativeAd.d()!!.toFloat()
            nativeAdView.starRatingView.visibility=View.VISIBLE
        }
        if(nativeAd!!.a()==null){
            nativeAdView.advertiserView.visibility=View.INVISIBLE
        }else{
            (nativeAdView.advertiserView as TextView).text=nativeAd.a()
            nativeAdView.advertiserView.visibility=View.VISIBLE;
        }
        if(nativeAd!!.b()==null){
            nativeAdView.callToActionView.visibility=View.INVISIBLE
        }else{
            (nativeAdView.callToActionView as TextView).text = nativeAd.b()
            nativeAdView.callToActionView.visibility=View.VISIBLE;
        }
        // The ad is attached and the view made visible only after every slot is set.
        nativeAdView.setNativeAd(nativeAd);

// Display the new native ad.
        nativeAdView.visibility=View.VISIBLE
    }

}
