/*
 * Login data layer: each method forwards to ApiHelper inside result, so callers get a Result
 * holding either the value or a Throwable.
 */
package vn.synoren.android.auth.login.data

import vn.synoren.android.auth.core.util.Result
import vn.synoren.android.auth.core.util.result
import vn.synoren.android.auth.login.data.remote.ApiHelper
import vn.synoren.android.auth.login.data.remote.api.request.GoogleTokenRequest
import vn.synoren.android.auth.login.data.remote.api.request.OtpRequest

class DataManager(private val apiHelper: ApiHelper) {

    suspend fun requestGoogleToken(request: GoogleTokenRequest): Result<String, Throwable> {
        // Only the access token string is kept; the rest of GoogleTokenResponse is dropped.
        return result { apiHelper.requestGoogleToken(request).accessToken }
    }

    suspend fun requestOtp(clientId: String, request: OtpRequest): Result<Unit, Throwable> {
        return result { apiHelper.requestOtp(clientId, request) }
    }
}
