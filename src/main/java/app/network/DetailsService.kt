package app.network

import com.ralrito.livesports.tv.models.DataModel
import l.a.j0
import s.c0.o_2

/**
 * Sends the three values as fields named id, auth_token and build_no.
 */
interface DetailsService {
    @s.c0.e
    @o_2("details")
    fun getDetails(
        @s.c0.c("id") id: String,
        @s.c0.c("auth_token") authToken: String,
        @s.c0.c("build_no") buildNo: String
    ): j0<DataModel>
}
