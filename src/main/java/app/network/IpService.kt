package app.network

import l.a.j0
import s.c0.f_2

/**
 * Declares the full address itself, the same one ipRetrofit uses as base.
 */
interface IpService {
    @f_2("https://api.ipify.org/")
    fun fetchPublicIp(): j0<String>
}
