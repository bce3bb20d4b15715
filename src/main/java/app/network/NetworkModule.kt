package app.network

import f.k.d.c0.o_2
import f.k.d.e
import f.k.d.x
import f.o.a.y
import q.z

object NetworkModule {

    // JSON adapter instance used by the details API converter
    val httpClient: y = run {
        val builder = y.a()
        builder.a.add(f.o.a.b0.a.b())
        y(builder)
    }

    // Lenient Gson instance used by the public IP converter
    val gson: e = e(
        o_2.c, f.k.d.c.IDENTITY, HashMap(), false, false, false, true, false, true, false, x.DEFAULT,
        ArrayList()
    )

    // Retrofit for fetching public IP
    val ipRetrofit: s.y = run {
        val builder = s.y.b()
        // IP responses go through the lenient gson, while details responses use httpClient's
        // adapters.
        builder.d.add(s.b0.a.a(gson))
        builder.e.add(f.l.a.a.a.a.c(null))
        builder.a("https://api.ipify.org/")
        // Each instance gets a client from its own HttpClientProvider.newBuilder() call, so the
        // two clients share no builder state.
        builder.b = z(HttpClientProvider.newBuilder())
        builder.b()
    }

    // Retrofit for your application's details API
    val appRetrofit: s.y = run {
        val builder = s.y.b()
        builder.d.add(s.b0.b.a(httpClient, false, false, false))
        builder.e.add(f.l.a.a.a.a.c(null))
        builder.a("https://api-host.example/api/applications/")
        builder.b = z(HttpClientProvider.newBuilder())
        builder.b()
    }
}
