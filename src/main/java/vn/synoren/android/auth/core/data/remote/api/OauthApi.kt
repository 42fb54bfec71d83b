/*
 * Retrofit interface that posts form-encoded fields to /oauth/token and parses the reply as a
 * TokenResponse.
 */
package vn.synoren.android.auth.core.data.remote.api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import vn.synoren.android.auth.core.data.remote.api.response.TokenResponse

interface OauthApi {
    @POST("/oauth/token")
    @FormUrlEncoded
    suspend fun getToken(@FieldMap params: Map<String, String>): TokenResponse

    /**
     * Same endpoint, encoding and reply type as getToken; only the method name differs.
     */
    @POST("/oauth/token")
    @FormUrlEncoded
    suspend fun refreshToken(@FieldMap params: Map<String, String>): TokenResponse
}
