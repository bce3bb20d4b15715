/*
 * Creates the IP and details Retrofit services lazily on first access and reuses them afterwards.
 */
package app.network

object ApiServices {

    val ipService: IpService by lazy {
        NetworkModule.ipRetrofit.create(IpService::class.java)
    }

    val detailsService: DetailsService by lazy {
        NetworkModule.appRetrofit.create(DetailsService::class.java)
    }
}
