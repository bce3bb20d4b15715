/*
 * Supplies the Cast framework's configuration. getCastOptions builds notification options from
 * builder defaults and wraps them in media options. It combines those with an empty namespace list
 * and default launch options into a CastOptions for a fixed receiver application id. No extra
 * session providers are offered.
 */
package com.ralrito.livesports.tv.ui

import android.content.Context
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

/**
 * To provide custom cast options
 */
class CastOptionsProvider : OptionsProvider {
    /**
     * Returning null adds no session providers beyond the Cast ones.
     */
    override fun getAdditionalSessionProviders(context: Context?): List<SessionProvider?>? {
        return null
    }

    override fun getCastOptions(context: Context?): CastOptions? {
        // Left empty, so no custom message namespaces are declared to the receiver.
        val supportedNamespaces = ArrayList<String>()
        val launchOptions = LaunchOptions()
        // Notification options built from the default actions and resource ids
        val notificationOptions = NotificationOptions.Builder().build()
        val castMediaOptions = CastMediaOptions.Builder().setNotificationOptions(notificationOptions).build()
        return CastOptions.Builder()
            .setReceiverApplicationId("CAST_APP_ID")
            .setSupportedNamespaces(supportedNamespaces)
            .setLaunchOptions(launchOptions)
            .setCastMediaOptions(castMediaOptions)
            .build()
    }

}
