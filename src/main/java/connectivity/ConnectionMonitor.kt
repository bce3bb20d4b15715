/*
 * postValue lets any thread report a change and delivers it on the main thread. Before the first
 * report, observers receive nothing.
 */
package connectivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The connectivity reported by NetworkStateReceiver's broadcasts. */
object ConnectionMonitor {
    val connected: LiveData<Boolean> = MutableLiveData()

    fun setConnected(isConnected: Boolean) {
        (connected as MutableLiveData).postValue(isConnected)
    }
}
