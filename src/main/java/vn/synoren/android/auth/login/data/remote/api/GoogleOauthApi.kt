/*
 * Retrofit service for Google's OAuth token endpoint, posting the map as form fields and parsing
 * the reply into GoogleTokenResponse.
 */
package vn.synoren.android.auth.login.data.remote.api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import vn.synoren.android.auth.login.data.remote.api.response.GoogleTokenResponse

interface GoogleOauthApi {
    @FormUrlEncoded
    @POST("/oauth2/v4/token")
    suspend fun getToken(@FieldMap fields: Map<String, String>): GoogleTokenResponse
}
