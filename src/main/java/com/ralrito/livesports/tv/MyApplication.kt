/*
 * Sets up app-wide services once per process, before any activity starts: billing, a connectivity
 * receiver, Kotpref storage, Facebook Audience Network, an app-open ad manager, and Google Mobile
 * Ads with one test device.
 */
package com.ralrito.livesports.tv

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.billing.NetworkStateReceiver
import app.billing.BillingSetup
import com.facebook.ads.AudienceNetworkAds
import com.ralrito.livesports.tv.adsData.AppOpenManager
import com.chibatching.kotpref.Kotpref
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import java.util.Arrays

class MyApplication : Application() {
    override fun onCreate() {

        super.onCreate()
        BillingSetup.initialize(this)
        // Registered at runtime on the application, so the receiver stays active for the whole
        // process.
        registerReceiver(NetworkStateReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Kotpref preference objects need this context before their first use.
        Kotpref.init(applicationContext)
        AudienceNetworkAds.initialize(this)
        AppOpenManager(this)
        val testDeviceIds = Arrays.asList("EC998CEB29F7FD40237CF18014BCBD44")
        val deviceIds = ArrayList<String>()
        deviceIds.addAll(testDeviceIds)
        // The configuration is set before initialize, so it applies to ad requests from the start.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build())
        // Initialization runs asynchronously, and InitCompleteListener ignores its status.
        MobileAds.initialize(this, InitCompleteListener)


    }

    object InitCompleteListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(initializationStatus: InitializationStatus) {
            // Nothing to do once initialization completes.
        }
    }
}
