/*
 * A single entry point that hands the given context straight to StartAppSDK.init; nothing else is
 * configured here.
 */
package app.billing

import android.content.Context
import com.startapp.android.publish.adsCommon.StartAppSDK

/**
 * Starts the StartApp SDK, whose banners the main and player layouts hold. Its app id is not among
 * the strings the app reads, so none is given.
 */
object BillingSetup {
    fun initialize(context: Context) {
        StartAppSDK.init(context, "", false)
    }
}
