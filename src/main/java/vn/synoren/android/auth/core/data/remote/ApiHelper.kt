/*
 * Sends token requests to OauthApi by turning a TokenRequest into a map of form fields. The
 * request is serialized to JSON and read back as a string map, and that map is posted.
 */
package vn.synoren.android.auth.core.data.remote

import vn.synoren.android.auth.core.data.remote.api.OauthApi
import vn.synoren.android.auth.core.data.remote.api.request.TokenRequest
import vn.synoren.android.auth.core.data.remote.api.response.TokenResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class ApiHelper(private val oauthApi: OauthApi) {

    private fun <T> convertRequestObjectToMap(requestObject: T): Map<String, String> {
        // Only fields marked @Expose are written, so request fields without it never reach the
        // form body.
        val gson = GsonBuilder().apply { excludeFieldsWithoutExposeAnnotation() }.create()
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        return gson.fromJson(gson.toJson(requestObject), mapType)
    }

    /**
     * Always goes to getToken; refreshToken on OauthApi is not used here.
     */
    suspend fun requestToken(request: TokenRequest): TokenResponse {
        return oauthApi.getToken(convertRequestObjectToMap(request))
    }
}
