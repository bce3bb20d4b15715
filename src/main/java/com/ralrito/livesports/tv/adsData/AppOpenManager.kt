/*
 * Keeps at most one loaded app-open ad and shows it when the whole process returns to the
 * foreground. Activity callbacks track which activity is current. The process lifecycle's onStart
 * decides between showing an ad and fetching one. Constructing the manager is enough to register
 * both.
 */
package com.ralrito.livesports.tv.adsData

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads2.AppOpenAdCallback
import app.billing.AdsConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Fetches an app-open ad and shows it over the current activity each time the app comes to the
 * foreground, unless one is already showing. AppOpenAdCallback fetches the next one after it closes.
 */
class AppOpenManager(private val application: Application) :
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Null until a load succeeds; only the load callback below assigns it.
     */
    var appOpenAd: AppOpenAd? = null
    var isShowingAd = false
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd() {
        // A held ad is kept rather than replaced. Loads report only success here, so a failure
        // leaves the field null and the next foreground event retries.
        if (appOpenAd != null) return
        // The hidden strings hold no app-open unit of its own; the AdMob interstitial unit is used.
        AppOpenAd.load(application, AdsConfig.AdHelper.adMobInterstitialId, AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }
            })
    }

    override fun onStart(owner: LifecycleOwner) {
        val ad = appOpenAd
        val activity = currentActivity
        // All three must hold. For example, a foreground event with an ad but no started activity
        // falls to fetchAd, which returns at once because an ad is held.
        if (!isShowingAd && ad != null && activity != null) {
            Log.d(LOG_TAG, "Will show ad.")
            ad.show(activity, AppOpenAdCallback(this))
        } else {
            fetchAd()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the current one, so finishing an older
        // activity behind it keeps the reference.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        const val LOG_TAG = "AppOpenManager"
    }
}
