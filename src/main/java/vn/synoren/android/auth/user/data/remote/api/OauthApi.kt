/*
 * Declares one suspend Retrofit GET that parses the userinfo JSON into UserResponse.
 */
package vn.synoren.android.auth.user.data.remote.api

import retrofit2.http.GET
import vn.synoren.android.auth.user.data.remote.api.response.UserResponse

interface OauthApi {

    @GET("/userinfo")
    suspend fun fetchUser(): UserResponse

}
