package app.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkModule {

    // JSON adapter instance used by the details API converter
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    // Lenient Gson instance used by the public IP converter
    val gson: Gson = GsonBuilder().setLenient().create()

    // Retrofit for fetching public IP
    val ipRetrofit: Retrofit = run {
        val builder = Retrofit.Builder()
        // IP responses go through the lenient gson, while details responses use moshi's
        // adapters.
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        builder.baseUrl(System.getProperty("ip.base.url", "https://api.ipify.org/"))
        // Each instance gets a client from its own HttpClientProvider.newBuilder() call, so the
        // two clients share no builder state.
        builder.client(HttpClientProvider.newBuilder().build())
        builder.build()
    }

    // Retrofit for your application's details API
    val appRetrofit: Retrofit = run {
        val builder = Retrofit.Builder()
        builder.addConverterFactory(MoshiConverterFactory.create(moshi))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        builder.baseUrl(System.getProperty("api.base.url", "https://api-host.example/api/applications/"))
        builder.client(HttpClientProvider.newBuilder().build())
        builder.build()
    }
}
