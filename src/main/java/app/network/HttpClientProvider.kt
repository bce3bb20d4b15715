/*
 * Each call returns a new, unconfigured builder, so the clients share no settings.
 */
package app.network

import okhttp3.OkHttpClient

/** A fresh OkHttp client builder for each Retrofit instance. */
object HttpClientProvider {
    fun newBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
}
