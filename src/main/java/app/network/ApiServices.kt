package app.network

/**
 * Both services are built on first access; Kotlin's default lazy makes that creation synchronized.
 */
object ApiServices {

    val ipService: IpService by lazy {
        NetworkModule.ipRetrofit.b(IpService::class.java)
    }

    val detailsService: DetailsService by lazy {
        NetworkModule.appRetrofit.b(DetailsService::class.java)
    }
}
