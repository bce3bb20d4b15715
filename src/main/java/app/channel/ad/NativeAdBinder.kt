/*
 * Fills a UnifiedNativeAdView from a loaded native ad. Each optional asset (icon, price, store,
 * star rating, advertiser, call to action) is copied into its sub-view and shown, or that sub-view
 * is hidden when the asset is null. The ad is then attached to the view and the whole view made
 * visible.
 */
package app.channel.ad

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd

class NativeAdBinder(private val nativeAdView:UnifiedNativeAdView):UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(nativeAd: UnifiedNativeAd?) {
        // Throws for a null ad.
        val appIcon:NativeAd.Image?=nativeAd!!.icon
        // INVISIBLE rather than GONE keeps the sub-view's space in the layout, so missing assets
        // do not shift the others. Each asset view must already be set on nativeAdView with the
        // cast type, or these casts and writes throw.
        if(appIcon==null){
            nativeAdView.iconView.visibility=View.INVISIBLE
        }else{
            (nativeAdView.iconView as ImageView).setImageDrawable(appIcon.drawable);
            nativeAdView.iconView.visibility=View.VISIBLE
        }

        if(nativeAd!!.price==null){
            nativeAdView.priceView.visibility=View.INVISIBLE
        }else{
            nativeAdView.priceView.visibility=View.VISIBLE;
            (nativeAdView.priceView as TextView).setText(nativeAd.price);
        }
        if(nativeAd!!.store==null){
            nativeAdView.storeView.visibility=View.INVISIBLE
        }else{
            nativeAdView.storeView.visibility=View.VISIBLE;
            (nativeAdView.storeView as TextView).setText(nativeAd.store);
        }
        if (nativeAd!!.starRating==null) {
            nativeAdView.starRatingView.visibility=View.INVISIBLE
        } else {
            (nativeAdView.starRatingView as RatingBar).rating=nativeAd.starRating!!.toFloat()
            nativeAdView.starRatingView.visibility=View.VISIBLE
        }
        if(nativeAd!!.advertiser==null){
            nativeAdView.advertiserView.visibility=View.INVISIBLE
        }else{
            (nativeAdView.advertiserView as TextView).text=nativeAd.advertiser
            nativeAdView.advertiserView.visibility=View.VISIBLE;
        }
        if(nativeAd!!.callToAction==null){
            nativeAdView.callToActionView.visibility=View.INVISIBLE
        }else{
            (nativeAdView.callToActionView as TextView).text = nativeAd.callToAction
            nativeAdView.callToActionView.visibility=View.VISIBLE;
        }
        // The ad is attached only after every sub-view has been filled.
        nativeAdView.setNativeAd(nativeAd);

// Display the new native ad.
        nativeAdView.visibility=View.VISIBLE
    }

}
