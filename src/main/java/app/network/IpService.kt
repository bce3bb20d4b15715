package app.network

import kotlinx.coroutines.Deferred
import retrofit2.http.GET

/**
 * Asks ipRetrofit's base address itself.
 */
interface IpService {
    @GET("./")
    fun fetchPublicIp(): Deferred<String>
}
