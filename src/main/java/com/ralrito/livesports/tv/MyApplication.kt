package com.ralrito.livesports.tv

import android.app.Application
import app.billing.BillingSetup
import com.facebook.ads.AudienceNetworkAds
import com.ralrito.livesports.tv.adsData.AppOpenManager
import f.i.a.g
import f.k.b.b.m1.e
import f.k.b.c.a.q_2
import f.k.b.c.a.y.b
import f.k.b.c.a.y.c

class MyApplication : Application() {
    override fun onCreate() {

        // Application.onCreate runs before any activity is created, so the SDKs below are
        // initialized before MainActivity uses them.
        super.onCreate()
        BillingSetup.initialize(this)
        g.a = applicationContext.applicationContext
        AudienceNetworkAds.initialize(this)
        AppOpenManager(this)
        val testDeviceIds = e.A("EC1920C74DCC8B30B8B07CD2CEC7D0CD")
        val deviceIds = ArrayList<String>()
        deviceIds.addAll(testDeviceIds)
        e.C(q_2(-1, -1, null, deviceIds, null))
        e.z(this, InitCompleteListener)


    }

    object InitCompleteListener : c {
        /**
         * The completion status is ignored.
         */
        override fun a(initializationStatus: b) {
            // Nothing to do once initialization completes.
        }
    }
}
