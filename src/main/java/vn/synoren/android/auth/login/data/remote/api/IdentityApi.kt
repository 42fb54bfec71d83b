/*
 * Retrofit service that posts a phone number as a JSON body to send an OTP, passing the client id
 * as a query parameter.
 */
package vn.synoren.android.auth.login.data.remote.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

import vn.synoren.android.auth.login.data.remote.api.request.OtpRequest

interface IdentityApi {
    @POST("/api/v1/passwordless/send")
    suspend fun sendOtp(@Query("client_id") clientId: String, @Body request: OtpRequest)
}
