package app.splash.ip

import app.network.ApiServices
import app.network.IpService
import app.billing.AdsConfig.AdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchIp() {
    try {
        val service: IpService = ApiServices.ipService
        val deferred = service.fetchPublicIp()
        val result = deferred?.await()
        // Stored on the main thread. A null result or any exception leaves AdHelper.publicIp
        // unchanged.
        withContext(Dispatchers.Main) {
            result?.let {

                AdHelper.publicIp = result
            }
        }
    } catch (e: Exception) {
    }
}
