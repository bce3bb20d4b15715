package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import app.billing.AdsConfig
import app.billing.SkuCallbacks
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.ralrito.livesports.tv.models.AppAd
import f.h.a.e
import f.h.a.h.a.b
import f.h.a.r_2
import f.h.a.s.s_2
import f.h.a.s.v
import f.h.a.t_2
import f.h.a.u_2
import f.k.b.c.a.l_2
import f.k.b.c.d.s.f_2
import f.k.b.c.j.a.jm2
import f.k.b.c.j.a.qk2

/**
 * Loads interstitials from three providers and shows one chosen by the AppAd entries for a named
 * location. Outcomes are reported through callback.
 */
class AdManager(
        context: Context?,
        private var activity: Activity,
        var callback: SkuCallbacks
) {

    private var adMobInterstitial: l_2? = null
    private var facebookInterstitial: InterstitialAd? = null
    private val chartboostListener: e = ChartboostAdListener(callback)
    /**
     * Kept across showAd calls. A matching location sets it, and only an unrecognised provider
     * clears it.
     */
    private var adShown = false

    fun loadAdMobInterstitial(context: Context) {
        adMobInterstitial = l_2(context)
        if (adMobInterstitial != null) {
            // adTitle is null when AdsConfig.instance or its AdHelper is null.
            adMobInterstitial!!.c(AdsConfig.instance?.AdHelper?.adTitle)
            val adRequest: f.k.b.c.a.e = f.k.b.c.a.e.a().a()
            adMobInterstitial!!.a(adRequest)
            // This listener only reports "failed" or "success". showAd replaces it just before
            // showing.
            adMobInterstitial!!.b(object : f.k.b.c.a.c() {
                override fun d(errorCode: Int) {
                    callback.onMessage("failed")
                    Log.d("Add_error", "" + errorCode)
                }

                override fun h() {
                    Log.d("loaded", "admob")
                    callback.onMessage("success")
                }
            })
        }
    }

    fun loadFacebookInterstitial(context: Context) {
        // Null when AdsConfig.instance or its AdHelper is null.
        val fbAddId: String? = AdsConfig.instance?.AdHelper?.adSubtitle
        facebookInterstitial = InterstitialAd(context, fbAddId)
        val interLis: InterstitialAdListener = object : InterstitialAdListener {
            override fun onError(p0: Ad, p1: AdError) {
                Log.d("Add_error", "" + p1.errorMessage)
                callback.onMessage("failed")
            }

            override fun onAdLoaded(p0: Ad?) {
                Log.d("loaded", "facebook")
                callback.onMessage("success")
            }

            // A click also calls onClose, so one ad can call onClose twice: on click and on
            // dismissal.
            override fun onAdClicked(p0: Ad?) {
                callback.onClose()
            }

            override fun onLoggingImpression(p0: Ad?) {
            }

            override fun onInterstitialDisplayed(p0: Ad?) {
            }

            override fun onInterstitialDismissed(p0: Ad?) {
                callback.onClose()
            }
        }
        val loadAdConfig = facebookInterstitial!!.buildLoadAdConfig()
                .withAdListener(interLis)
                .build()
        facebookInterstitial!!.loadAd(loadAdConfig)
    }

    /**
     * Checks every enabled AppAd and each location whose title matches locationName, ignoring
     * case. The return value is adShown, which is true after a match with a recognised provider
     * even when no ad was ready.
     */
    fun showAd(context: Context, locationName: String, list: List<AppAd>): Boolean {
        Log.d("Add_load", "comes in adds portion")
        if (list != null && !list.isEmpty()) {
            for (appAd in list) {
                if (appAd.enable == true) {
                    Log.d("message_navigate", "yes577")
                    if (appAd.ad_locations != null && appAd.ad_locations?.isEmpty() == false) {
                        for (appAds in appAd.ad_locations!!) {
                            Log.d("message_navigate", "" + appAds.title)
                            // A null title makes the !! throw NullPointerException.
                            if (appAds.title?.equals(locationName, ignoreCase = true)!!) {
                                adShown = true
                                if (appAd.ad_provider.equals("admob", ignoreCase = true)) {
                                    Log.d("message_navigate", "yes55")
                                    if (adMobInterstitial != null) {
                                        Log.d("Add_load", "comes in show")
                                        // Ask the loaded interstitial whether it is ready to be shown
                                        var isReady = false
                                        val internalAd: jm2 = adMobInterstitial!!.a
                                        // A RemoteException leaves isReady false, which sends
                                        // control to the reload branch.
                                        try {
                                            val remoteAd: qk2? = internalAd.e
                                            if (remoteAd != null) {
                                                isReady = remoteAd.isReady
                                            }
                                        } catch (remoteException: RemoteException) {
                                            f_2.D3("#007 Could not call remote method.", remoteException)
                                        }
                                        if (isReady) {
                                            // Swapped in before showing, so later events call
                                            // onClose instead of onMessage. Exceptions from e()
                                            // are dropped, and the caller then waits on the
                                            // listener.
                                            adMobInterstitial!!.b(AdMobAdListener(this))
                                            try {
                                                adMobInterstitial!!.e()
                                            } catch (t: Throwable) {
                                                // do nothing
                                            }
                                        } else {
                                            // Starts a fresh load for a later call and releases
                                            // the caller at once.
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
                                    // Registers chartboostListener before the cache is checked, so
                                    // its events reach callback.
                                    val delegateCommand = r_2(8)
                                    delegateCommand.b = chartboostListener
                                    t_2.e(delegateCommand)
                                    var show = false // Whether an interstitial is cached for the default location

                                    val chartboost = t_2.G
                                    if (chartboost != null && o.v.y.c.p()) {
                                        var cachedAd: f.h.a.h.b? = null
                                        val adCache: s_2 = chartboost.u
                                        // The cache is read under its own lock. Only an ad unit in
                                        // state 6 or 7 that holds an ad counts as cached.
                                        synchronized(adCache) {
                                            val adUnit: v? = adCache.v.get("Default")
                                            if (adUnit != null) {
                                                val state = adUnit.c
                                                if (state == 6 || state == 7) {
                                                    cachedAd = adUnit.d
                                                }
                                            }
                                        }
                                        show = cachedAd != null
                                    }

                                    if (show) {
                                        Log.i("chartboost", "yes5")
                                        // Below Lollipop, no show is attempted. NO_AD_FOUND for
                                        // "Default" goes to u_2.a when it is set.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                            f.h.a.g.a.c(
                                                    "Chartboost",
                                                    "Interstitial not supported for this Android version"
                                            )
                                            u_2.a?.a("Default", b.NO_AD_FOUND)
                                        } else {


                                            val chartboost = t_2.G
                                            if (chartboost != null && o.v.y.c.p() && t_2.g()) {
                                                if (TextUtils.isEmpty("Default")) {
                                                    f.h.a.g.a.c(
                                                            "Chartboost",
                                                            "showInterstitial location cannot be empty"
                                                    )
                                                    chartboost.B.post(
                                                            chartboost.v.a(
                                                                    4,
                                                                    "Default",
                                                                    b.INVALID_LOCATION, null, true, ""
                                                            )
                                                    )
                                                } else {
                                                    val endpointRemoteConfig = chartboost.A.get()
                                                    // The show command runs only when one of the two
                                                    // flag pairs is set. Otherwise END_POINT_DISABLED is
                                                    // posted for "Default".
                                                    if ((endpointRemoteConfig.o && endpointRemoteConfig.p) || (endpointRemoteConfig.e && endpointRemoteConfig.f_4)) {
                                                        val showCommand =
                                                                chartboost.u.a(4, "Default", null, null)
                                                        chartboost.q.execute(showCommand)
                                                    }
                                                    else {
                                                        chartboost.B.post(
                                                                chartboost.v.a(
                                                                        4,
                                                                        "Default",
                                                                        b.END_POINT_DISABLED,
                                                                        null, true, ""
                                                                )
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        o.v.y.c.q("Default")
                                    } else {
                                        // Nothing is cached. e0 and q("Default") still run, and
                                        // the caller is released with onClose.
                                        Log.i("chartboost", "yes4")
                                        // AdsConfig.instance only gates the call. The values are
                                        // read from app.billing.AdHelper directly.
                                        AdsConfig.instance?.let {
                                            o.v.y.c.e0(
                                                    context, app.billing.AdHelper?.adLink,
                                                    app.billing.AdHelper?.adDescription
                                            )
                                        }
                                        o.v.y.c.q("Default")
                                        callback.onClose()
                                    }
                                } else if (appAd.ad_provider.equals("facebook", ignoreCase = true)) {
                                    Log.d("message_navigate", "yes57")
                                    if (facebookInterstitial != null) {
                                        // Only an ad that has already loaded is shown, and
                                        // exceptions from show() are dropped. An unloaded or
                                        // missing ad releases the caller at once.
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
                                    // Keeps adShown true but calls no callback.
                                    Log.d("message_navigate", "yes5")
                                } else {
                                    Log.d("message_navigate", "yes58")
                                    // Clears adShown, which also undoes an earlier match in this
                                    // same call.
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
            // No recognised match means nothing was shown, so the caller is released here. An
            // empty list skips this and returns the earlier adShown.
            if (!adShown) {
                callback.onClose()
            }
        }
        return adShown
    }

    fun cacheChartboostAd(context: Context?) {
        // A null context does nothing.
        if (context != null) {
            AdsConfig.instance?.let { o.v.y.c.e0(context, app.billing.AdHelper?.adLink, AdsConfig.instance?.AdHelper?.adDescription) }
            o.v.y.c.q("Default")
            val delegateCommand = r_2(8)
            delegateCommand.b = chartboostListener
            t_2.e(delegateCommand)
        }
    }

    /**
     * Maps delegate events onto callback: a gives "failed", c gives "success", b gives onClose.
     */
    class ChartboostAdListener(private val callback: SkuCallbacks) : e() {
        override fun a(location: String, error: b) {
            Log.i("chartboostsxxss", "yes" + "2" + error.name)
            callback.onMessage("failed")
        }

        override fun c(location: String) {
            callback.onMessage("success")
            Log.d("loaded", "chartboost")
        }

        override fun b(location: String) {
            Log.i("chartboost", "yes" + "1")
            callback.onClose()

        }

    }

}
