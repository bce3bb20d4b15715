/*
 * Posts the id, auth token and build number as a form to the details endpoint. The returned
 * Deferred completes with the response parsed into a DataModel.
 */
package app.network

import com.ralrito.livesports.tv.models.DataModel
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DetailsService {
    @FormUrlEncoded
    @POST("details")
    fun getDetails(
        @Field("id") id: String,
        @Field("auth_token") authToken: String,
        @Field("build_no") buildNo: String
    ): Deferred<DataModel>
}
