/*
 * A view model that loads the details once when created and again on each reload call. It stores
 * the live events and categories in CategoryHolder before publishing the whole answer.
 * Connectivity reaches the screens through one flag, which ConnectionMonitor's broadcasts feed and
 * each load's outcome overwrites.
 */
package app.splash.ip

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.AdsConfig
import app.billing.CategoryHolder
import app.billing.CategoryNavigator
import app.network.ApiServices
import com.ralrito.livesports.tv.models.Channel
import com.ralrito.livesports.tv.models.DataModel
import connectivity.ConnectionMonitor
import kotlinx.coroutines.launch

/**
 * Loads the app's details (events, categories, ads, splash settings) and holds them for the screens.
 * The loading flag is true while a load runs; a failed load sets the connectivity flag false.
 */
class CategoryItem(application: Application) : AndroidViewModel(application) {
    val liveData = MutableLiveData<DataModel>()
    val loading = MutableLiveData<Boolean>()
    val connectionLiveData = MediatorLiveData<Boolean>()
    val channels = MutableLiveData<List<Channel?>>()
    var navigator: CategoryNavigator? = null

    init {
        // Forwards every broadcast value, so a later broadcast can override the result of the last
        // load.
        connectionLiveData.addSource(ConnectionMonitor.connected) { connectionLiveData.value = it }
        reload()
    }

    fun reload() {
        // Set before the coroutine starts so observers see loading at once. viewModelScope runs on
        // the main thread, which allows setting value directly here and below.
        loading.value = true
        viewModelScope.launch {
            try {
                fetchIp()
                val app = getApplication<Application>()
                @Suppress("DEPRECATION")
                val buildNo = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
                val data = ApiServices.detailsService.getDetails(
                    AdsConfig.AdHelper.apiId, AdsConfig.AdHelper.apiAuthToken, buildNo
                ).await()
                // Keeps only events whose live is exactly true: true stays, while null or false
                // drop out. A null events list becomes empty, so the holder never gets null.
                CategoryHolder.events = data.events?.filter { it.live == true }.orEmpty()
                CategoryHolder.categories = data.categories
                liveData.value = data
                connectionLiveData.value = true
            } catch (e: Exception) {
                connectionLiveData.value = false
            }
            loading.value = false
        }
    }
}
