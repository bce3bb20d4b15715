/*
 * Draws a loaded Facebook native ad into one ad row of ChannelAdapter. The adapter creates one
 * listener per bind and passes in the ad, the row's holder and its NativeAdLayout. When onAdLoaded
 * fires for that same ad, a fresh layout_fb_native_ad view is inflated into the container and the
 * AdChoices view is placed in the row. Text assets are then copied from the ad, and the title and
 * call-to-action are registered as click targets. Errors are only logged, and the remaining
 * callbacks do nothing.
 */
package app.channel.ad

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdIconView
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.ralrito.livesports.tv.R

import java.util.ArrayList

/**
 * nativeAd and adLayout are nullable here, but onAdLoaded needs both to be non-null for the
 * matching ad.
 */
class FacebookAdListener(private val adapter: ChannelAdapter,
                         private val nativeAd: NativeAd?,
                         private val adHolder:
                         ChannelAdapter.AdViewHolder,
                         private val adLayout: NativeAdLayout?)
    : NativeAdListener {

    override fun onAdLoaded(ad: Ad) {

        // Ignores callbacks for any ad other than the one this listener was built with.
        if (nativeAd == null || nativeAd != ad) {

            Log.d("Ad_loaded", "inside ad")


        } else {
            // Inflate Native Ad into Container


            adLayout?.visibility = View.VISIBLE
            // nativeAd was checked above, but adLayout was not, so a null layout throws at this
            // point.
            val currentAd = nativeAd!!
            val layout = adLayout!!
            Log.d("Ad_loaded", "yes")

            // Unregister last ad
            currentAd.unregisterView()

            // Setup the Layout
            val inflater = LayoutInflater.from(adapter.context)
            // The view is inflated with attachToRoot false, so it is added to the container
            // explicitly on the next line.
            val adView = inflater.inflate(R.layout.layout_fb_native_ad, layout, false) as LinearLayout
            layout.addView(adView)
            // Add the AdChoices icon to the holder's container

            val adChoicesContainer = this.adHolder.itemView.findViewById<LinearLayout>(R.id.ad_choices_container)!!
            // The container is cleared first, so only this AdOptionsView sits in it, at index 0.
            val adOptionsView = AdOptionsView(adapter.context, currentAd, layout)
            this.adHolder.itemView.findViewById<LinearLayout>(R.id.ad_choices_container).removeAllViews()
            this.adHolder.itemView.findViewById<LinearLayout>(R.id.ad_choices_container).addView(adOptionsView, 0)
            // Create native UI using the ad metadata.
            val nativeAdIcon = adView.findViewById<AdIconView>(R.id.native_ad_icon)
            val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
            val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
            val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
            val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
            val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

            nativeAdTitle?.text = currentAd.advertiserName
            nativeAdBody?.text = currentAd.adBodyText
            nativeAdSocialContext?.text = currentAd.adSocialContext
            // INVISIBLE still reserves the button's space, so the layout does not shift when there
            // is no call to action.
            if (currentAd.hasCallToAction()) {
                nativeAdCallToAction?.visibility = View.VISIBLE
            } else {
                nativeAdCallToAction?.visibility = View.INVISIBLE
            }
            nativeAdCallToAction?.text = currentAd.adCallToAction
            sponsoredLabel?.text = currentAd.sponsoredTranslation

            // Create a list of clickable views
            val clickableViews = ArrayList<View>()
            // Only the title and the call-to-action react to clicks. The media and icon views are
            // passed to registerViewForInteraction separately.
            nativeAdTitle?.let { clickableViews.add(it) }
            nativeAdCallToAction?.let { clickableViews.add(it) }
            // Register the Title and CTA button to listen for clicks.
            currentAd.registerViewForInteraction(
                adView, nativeAdMedia,
                nativeAdIcon,
                clickableViews
            )
        }
    }
    override fun onMediaDownloaded(ad: Ad?) {
        // Native ad finished downloading all assets.
    }

    /**
     * Failures are only logged, under the same tag the adapter uses for AdMob, and the row keeps
     * whatever it already shows.
     */
    override fun onError(ad: Ad, adError: AdError) {
        Log.i("admobads", adError.errorMessage.toString())

    }

    override fun onAdClicked(ad: Ad) {
        // Native ad clicked

    }

    override fun onLoggingImpression(ad: Ad) {
        // Native ad impression
    }
}
