/*
 * Adapts login requests to the two Retrofit services. Google token requests are flattened into a
 * string map for a form-encoded post, while OTP requests go through unchanged as a JSON body.
 */
package vn.synoren.android.auth.login.data.remote

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import vn.synoren.android.auth.login.data.remote.api.GoogleOauthApi
import vn.synoren.android.auth.login.data.remote.api.IdentityApi
import vn.synoren.android.auth.login.data.remote.api.request.GoogleTokenRequest
import vn.synoren.android.auth.login.data.remote.api.request.OtpRequest
import vn.synoren.android.auth.login.data.remote.api.response.GoogleTokenResponse

class ApiHelper(private val googleOauthApi: GoogleOauthApi, private val identityApi: IdentityApi) {

    private fun <T> convertRequestObjectToMap(requestObject: T): Map<String, String> =
        GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            .run { fromJson(toJson(requestObject), object : TypeToken<Map<String, String>>() {}.type) }

    suspend fun requestGoogleToken(request: GoogleTokenRequest): GoogleTokenResponse =
        googleOauthApi.getToken(convertRequestObjectToMap(request))

    suspend fun requestOtp(clientId: String, request: OtpRequest) =
        identityApi.sendOtp(clientId, request)
}
