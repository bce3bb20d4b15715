/*
 * Takes a one-time snapshot of the active network at construction: it reads the active NetworkInfo
 * and derives connected, Wi-Fi and mobile flags. The description property reports the mobile
 * subtype name, the type name on Wi-Fi, or an empty string. Nothing is refreshed after init.
 */
package com.pelrotor.android.network

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.core.content.ContextCompat

class NetworkStatus(private val context: Context) {
    private var networkInfo: NetworkInfo? = null
    private var connected: Boolean = false
    private var wifi: Boolean = false
    private var mobile: Boolean = false
    private var subtypeName = ""

    val description: String
        get() = subtypeName

    init {
        // Without ACCESS_NETWORK_STATE, networkInfo stays null, so every flag is false and
        // description is empty.
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_NETWORK_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkInfo = connectivityManager.activeNetworkInfo
        }
        connected = networkInfo?.isConnected ?: false
        wifi = networkInfo != null && connected && networkInfo!!.type == ConnectivityManager.TYPE_WIFI
        mobile = networkInfo != null && connected && networkInfo!!.type == ConnectivityManager.TYPE_MOBILE
        subtypeName =
            if (mobile) networkInfo?.subtypeName ?: "" else if (wifi) networkInfo?.typeName
                ?: "" else ""
    }
}
