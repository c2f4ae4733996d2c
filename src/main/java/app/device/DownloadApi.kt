/*
 * Declares generic calls to arbitrary URLs that return the raw Retrofit Response. Non-2xx replies
 * therefore come back as values, and the caller must read and close the body.
 */
package app.device

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import retrofit2.http.QueryMap

/**
 * In the two POST calls the path is inserted unencoded after the base URL, so slashes and query
 * text in it are sent as given. The GET call takes a full URL instead.
 */
interface DownloadApi {

    /**
     * GET请求
     */
    @GET
    suspend fun getByUrl(
        @Url fileUrl: String,
        @QueryMap queryMap: Map<String, String>?,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>

    /**
     * post Form请求
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun postFormByUrl(
        @Path(encoded = true, value = "path") fileUrl: String,
        @FieldMap formFields: Map<String, String>?,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>

    /**
     * 自定义Body Post请求
     */
    @POST("{path}")
    suspend fun postBodyByUrl(
        @Path(encoded = true, value = "path") fileUrl: String,
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>
}
