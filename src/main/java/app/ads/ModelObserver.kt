/*
 * Reacts to each new DataModel by setting up ads and splash settings on MainActivity. When the
 * view model's current value holds an ad list, it stores the list, registers the Amazon key and
 * builds a Facebook banner. It then preloads the interstitial chosen for the "start" placement and
 * loads the banner chosen for "location1". Application configurations are then handed to
 * SplashConfigApplier on the main looper.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.billing.AdsConfig
import com.amazon.device.ads.AdRegistration
import com.facebook.ads.AdSize
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.ralrito.livesports.tv.MainActivity
import com.ralrito.livesports.tv.models.ApplicationConfiguration
import com.ralrito.livesports.tv.models.DataModel

class ModelObserver<T>(val activity: MainActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // t must be a DataModel, or the cast throws. Later checks read liveData.value rather
        // than adModel.
        val adModel = t as DataModel
        Log.d("data_changessssssssss", "yes3")
        // The ad block is gated on the view model's current value, not on adModel, though the ad
        // list itself is read from adModel.
        if (activity.viewModel.liveData != null) {

            if (activity.viewModel.liveData.value?.app_ads != null) {

                activity.list_ads = adModel.app_ads

                AdRegistration.setAppKey(AdsConfig.AdHelper.amazonAppKey)

                AdRegistration.enableTesting(true)

                activity.binding.adView.adListener = AdLoadListener(activity)


                    // A new Facebook banner view is appended to the fbAdView container on every
                    // change, whichever provider is picked; its load config is used only by the
                    // facebook branch.
                    activity.fbAdView = com.facebook.ads.AdView(
                        activity.context,
                        AdsConfig.AdHelper.facebookBannerId,
                        AdSize.BANNER_HEIGHT_50
                    )

                    activity.binding.fbAdView.addView(activity.fbAdView)

                    val fbAdListener: InterstitialAdListener = FacebookAdListener()

                    activity.fbAdConfig = activity.fbAdView!!.buildLoadAdConfig()
                        .withAdListener(fbAdListener).build()



                // An empty ad list skips both the interstitial preload and the banner load.
                if (activity.viewModel.liveData.value!!.app_ads?.isNotEmpty()!!) {

                    val start_provider: String? = AdsConfig.AdHelper.findAdProvider(
                        adModel.app_ads!!,
                        "start"
                    )
                    Log.d("start_provider", "" + start_provider)
                    // Names compare case-insensitively; a null or unknown name, or startapp,
                    // preloads nothing, and a null manager or context skips the call.
                    if (start_provider.equals("admob", ignoreCase = true)) {
                        activity.context?.let { context -> activity.manager?.loadAdMobInterstitial(context) }
                    } else if (start_provider.equals("facebook", ignoreCase = true)) {
                        activity.context?.let { context -> activity.manager?.loadFacebookInterstitial(context) }
                    } else if (start_provider.equals("Chartboost", ignoreCase = true)) {
                        activity.manager?.cacheChartboostAd(activity.context)

                    } else if (start_provider.equals("startapp", ignoreCase = true)) {
                    }

                    // With no ad list or a null provider, toString() yields "null", which matches
                    // no branch below, so no banner loads.
                    val bannerProvider: String = if (activity.viewModel.liveData.value?.app_ads != null) {
                        AdsConfig.AdHelper.findAdProvider(
                            activity.viewModel.liveData.value?.app_ads!!,
                            "location1"
                        ).toString()
                    } else {
                        null.toString()
                    }


                    // The admob and facebook branches show their own container and hide the other
                    // banner views; for amazon, AmazonAdListener does that once its ad loads.
                    if (bannerProvider.equals("Admob", ignoreCase = true)) {

                        activity.binding?.adView?.visibility = View.VISIBLE
                        val adRequest: AdRequest =
                            AdRequest.Builder().build()

                        activity.binding?.adView?.loadAd(adRequest)
                        activity.binding?.fbAdView?.removeAllViews()
                        activity.binding?.fbAdView?.visibility = View.GONE
                        activity.binding?.lyStartApp?.visibility = View.GONE
                    } else if (bannerProvider.equals("facebook", ignoreCase = true)) {

                        // A Facebook banner already showing is not reloaded; isShown needs the
                        // view and all its ancestors visible.
                        if (activity.binding?.fbAdView?.isShown!!) {

                        } else {
                            activity?.binding?.fbAdView?.visibility = View.VISIBLE
                            activity?.fbAdView?.loadAd(activity?.fbAdConfig)
                            activity?.binding?.adView?.visibility = View.GONE
                            activity?.binding?.lyStartApp?.visibility = View.GONE

                        }


                    } else if (bannerProvider.equals("startapp", ignoreCase = true)) {
                    }
                    else if (bannerProvider.equals("amazon", ignoreCase = true)) {

                        activity.binding.adviewAmazon.setListener(AmazonAdListener(host = this))
                        activity.binding.adviewAmazon.loadAd()

                    }

                }
            }
            // This runs whether or not the ad block ran; a null or empty configuration list posts
            // nothing.
            if (activity.viewModel.liveData.value!!.application_configurations != null) {
                if (!activity.viewModel.liveData.value?.application_configurations?.isEmpty()!!) {
                    val configurations: List<ApplicationConfiguration>? = activity.viewModel.liveData.value?.application_configurations
                    if (configurations != null && !configurations.isEmpty()) {
                        // Posting defers SplashConfigApplier to a later main-looper message
                        // instead of running it inside this callback.
                        Handler(Looper.getMainLooper()).post(
                            SplashConfigApplier(
                                activity,
                                configurations
                            )
                        )
                    }
                }
            }
        }
    }
}
