/*
 * Loads and shows full-screen interstitial ads from AdMob, Facebook Audience Network and
 * Chartboost, and reports back through a SkuCallbacks. Load results arrive as onMessage("success")
 * or onMessage("failed"). The end of a shown ad, or of any path that shows nothing, arrives as
 * onClose. The load methods must run before showAd can find a loaded AdMob or Facebook ad; if they
 * have not, a matching entry just calls onClose. showAd walks the configured ads for a location
 * title that matches the given name and picks the provider by its name string. Chartboost is
 * driven through static calls, so its delegate is set again before each show or cache.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.util.Log
import app.billing.AdsConfig
import app.billing.SkuCallbacks
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.ChartboostDelegate
import com.chartboost.sdk.Model.CBError
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.ralrito.livesports.tv.models.AppAd

class AdManager(
        context: Context?,
        private var activity: Activity,
        var callback: SkuCallbacks
) {

    /**
     * adMobInterstitial and facebookInterstitial stay null until their load method runs, and
     * showAd treats null as no ad and calls onClose.
     */
    private var adMobInterstitial: com.google.android.gms.ads.InterstitialAd? = null
    private var facebookInterstitial: InterstitialAd? = null
    /**
     * Built once from the constructor's callback, so a later reassignment of callback does not
     * reach Chartboost events. The AdMob and Facebook listeners instead read the property when
     * each event fires.
     */
    private val chartboostListener: ChartboostDelegate = ChartboostAdListener(callback)
    /**
     * Reset when showAd starts on a list. A matching location sets it, and an unrecognised provider
     * clears it.
     */
    private var adShown = false

    /**
     * Replaces any earlier AdMob interstitial with a new instance and starts a load. This listener
     * reports the outcome only through onMessage, never onClose.
     */
    fun loadAdMobInterstitial(context: Context) {
        adMobInterstitial = com.google.android.gms.ads.InterstitialAd(context)
        if (adMobInterstitial != null) {
            adMobInterstitial!!.setAdUnitId(AdsConfig.instance.adMobInterstitialId)
            val adRequest: AdRequest = AdRequest.Builder().build()
            adMobInterstitial!!.loadAd(adRequest)
            adMobInterstitial!!.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    callback.onMessage("failed")
                    Log.d("Add_error", "" + errorCode)
                }

                override fun onAdLoaded() {
                    Log.d("loaded", "admob")
                    callback.onMessage("success")
                }
            })
        }
    }

    /**
     * Creates a new Facebook interstitial and loads it with one listener that stays attached for
     * the ad's whole life. That listener reports the load through onMessage and, after showAd
     * calls show, reports a click or a dismissal through onClose.
     */
    fun loadFacebookInterstitial(context: Context) {
        facebookInterstitial = InterstitialAd(context, AdsConfig.instance.facebookInterstitialId)
        val interstitialListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onError(ad: Ad, adError: AdError) {
                Log.d("Add_error", "" + adError.errorMessage)
                callback.onMessage("failed")
            }

            override fun onAdLoaded(ad: Ad?) {
                Log.d("loaded", "facebook")
                callback.onMessage("success")
            }

            override fun onAdClicked(ad: Ad?) {
                callback.onClose()
            }

            override fun onLoggingImpression(ad: Ad?) {
            }

            override fun onInterstitialDisplayed(ad: Ad?) {
            }

            override fun onInterstitialDismissed(ad: Ad?) {
                callback.onClose()
            }
        }
        val loadAdConfig = facebookInterstitial!!.buildLoadAdConfig()
                .withAdListener(interstitialListener)
                .build()
        facebookInterstitial!!.loadAd(loadAdConfig)
    }

    /**
     * Returns whether a matching location with a handled provider was found, and the last matching
     * location in list order decides. Example: two enabled ads both have a location titled "home",
     * the first with provider admob and the second with "other". The first sets adShown and shows
     * or closes, the second clears it, so the call ends with onClose and returns false. An empty
     * list skips everything, so no callback fires and the value from the previous call is
     * returned.
     */
    fun showAd(context: Context, locationName: String, list: List<AppAd>): Boolean {
        Log.d("Add_load", "comes in adds portion")
        if (list != null && !list.isEmpty()) {
            adShown = false
            for (appAd in list) {
                // enable is compared with true, so a null value counts as disabled.
                if (appAd.enable == true) {
                    Log.d("message_navigate", "yes577")
                    if (appAd.ad_locations != null && appAd.ad_locations?.isEmpty() == false) {
                        for (adLocation in appAd.ad_locations!!) {
                            Log.d("message_navigate", "" + adLocation.title)
                            // A location without a title matches no name.
                            if (adLocation.title == null) continue
                            // Titles are compared case-insensitively, so "Home" matches "home".
                            // The null check just above makes the !! hold.
                            if (adLocation.title?.equals(locationName, ignoreCase = true)!!) {
                                adShown = true
                                if (appAd.ad_provider.equals("admob", ignoreCase = true)) {
                                    Log.d("message_navigate", "yes55")
                                    if (adMobInterstitial != null) {
                                        Log.d("Add_load", "comes in show")
                                        if (adMobInterstitial!!.isLoaded) {
                                            // Swapped in before showing, so later events call
                                            // onClose instead of onMessage. Exceptions from show()
                                            // are dropped, and the caller then waits on the
                                            // listener.
                                            adMobInterstitial!!.setAdListener(AdMobAdListener(this))
                                            try {
                                                adMobInterstitial!!.show()
                                            } catch (t: Throwable) {
                                                // do nothing
                                            }
                                        } else {
                                            // Starts a fresh load for a later call and releases
                                            // the caller at once instead of waiting.
                                            loadAdMobInterstitial(context)
                                            callback.onClose()
                                            Log.d("Add_load", "Add not loaded1")
                                        }
                                    } else {
                                        callback.onClose()
                                        Log.d("Add_load", "Add not loaded2")
                                    }
                                } else if (appAd.ad_provider.equals("Chartboost", ignoreCase = true)) {
                                    Log.d("message_navigate", "yes56")
                                    Chartboost.setDelegate(chartboostListener)
                                    val show = Chartboost.hasInterstitial("Default") // Whether an interstitial is cached for the default location

                                    if (show) {
                                        Log.i("chartboost", "yes5")
                                        // The next interstitial is cached right after showing. Its
                                        // result reaches onMessage through the delegate, and the
                                        // shown ad's dismissal reaches onClose.
                                        Chartboost.showInterstitial("Default")
                                        Chartboost.cacheInterstitial("Default")
                                    } else {
                                        // Nothing is cached. The SDK start and the caching still run, and
                                        // the caller is released with onClose.
                                        Log.i("chartboost", "yes4")
                                        AdsConfig.instance?.let {
                                            Chartboost.startWithAppId(
                                                    context, AdsConfig.AdHelper.chartboostAppId,
                                                    AdsConfig.AdHelper.chartboostAppSignature
                                            )
                                        }
                                        Chartboost.cacheInterstitial("Default")
                                        callback.onClose()
                                    }
                                } else if (appAd.ad_provider.equals("facebook", ignoreCase = true)) {
                                    Log.d("message_navigate", "yes57")
                                    if (facebookInterstitial != null) {
                                        // The shown ad is handled by the listener attached in
                                        // loadFacebookInterstitial, so a dismissal or a click
                                        // calls onClose. An exception from show is dropped here.
                                        if (facebookInterstitial!!.isAdLoaded) {
                                            try {
                                                facebookInterstitial!!.show()
                                            } catch (t: Throwable) {
                                                // do nothing
                                            }
                                        } else {
                                            callback.onClose()
                                        }
                                    } else {
                                        callback.onClose()
                                    }
                                } else if (appAd.ad_provider.equals("startapp", ignoreCase = true)) {
                                    // A match here keeps adShown set, but nothing is shown and no
                                    // callback is called on this path.
                                    Log.d("message_navigate", "yes5")
                                } else {
                                    Log.d("message_navigate", "yes58")
                                    adShown = false
                                }
                            } else {
                                Log.d("message_navigate", "yes586")

                            }
                        }
                    }
                } else {
                    Log.d("message_navigate", "yes59")
                }
            }
            // Releases the caller when no handled match was found. Paths that matched have already
            // shown an ad or called onClose themselves, except startapp.
            if (!adShown) {
                callback.onClose()
            }
        }
        return adShown
    }

    /**
     * Starts the Chartboost SDK when AdsConfig.instance is non-null, requests an interstitial for
     * the "Default" location and points the SDK at this manager's delegate. A null context does
     * nothing.
     */
    fun cacheChartboostAd(context: Context?) {
        if (context != null) {
            AdsConfig.instance?.let { Chartboost.startWithAppId(context, AdsConfig.AdHelper.chartboostAppId, AdsConfig.instance.chartboostAppSignature) }
            Chartboost.cacheInterstitial("Default")
            Chartboost.setDelegate(chartboostListener)
        }
    }

    /**
     * Maps delegate events onto callback: a failed load gives "failed", a cached ad "success", a
     * dismissed ad onClose.
     */
    class ChartboostAdListener(private val callback: SkuCallbacks) : ChartboostDelegate() {
        override fun didFailToLoadInterstitial(location: String, error: CBError.CBImpressionError) {
            Log.i("chartboostsxxss", "yes" + "2" + error.name)
            callback.onMessage("failed")
        }

        override fun didCacheInterstitial(location: String) {
            callback.onMessage("success")
            Log.d("loaded", "chartboost")
        }

        override fun didDismissInterstitial(location: String) {
            Log.i("chartboost", "yes" + "1")
            callback.onClose()

        }

    }

}
