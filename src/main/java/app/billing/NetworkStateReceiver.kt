/*
 * Reads the "networkInfo" extra from a broadcast and passes whether the network is CONNECTED to
 * ConnectionMonitor. A missing extra counts as disconnected.
 */
package app.billing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.os.Parcelable
import connectivity.ConnectionMonitor

class NetworkStateReceiver :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras or a missing key give null, and that ends in false.
        val networkInfo = intent.extras?.getParcelable<Parcelable>("networkInfo") as NetworkInfo?
        val currentNetworkState = networkInfo?.state
        // Only CONNECTED counts as online. CONNECTING, SUSPENDED and the other states report
        // false.
        val isConnected = currentNetworkState == NetworkInfo.State.CONNECTED
        ConnectionMonitor.setConnected(isConnected)
    }
}
