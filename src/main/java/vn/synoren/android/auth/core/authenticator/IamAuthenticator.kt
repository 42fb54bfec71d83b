/*
 * Attaches a stored access token to outgoing OkHttp requests and renews it when a server rejects
 * one. intercept reads the token row from TokenDao and sets the Authorization header. authenticate
 * refreshes through OauthApi, saves the result and retries the request. Refreshes run under a lock
 * on this instance, so concurrent rejections share one renewal.
 */
package vn.synoren.android.auth.core.authenticator

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import vn.synoren.android.auth.core.UNAUTHORIZED
import vn.synoren.android.auth.core.data.local.db.ConfigurationDao
import vn.synoren.android.auth.core.data.local.db.TokenDao
import vn.synoren.android.auth.core.data.model.IamToken
import vn.synoren.android.auth.core.data.remote.api.OauthApi
import vn.synoren.android.auth.core.data.toIamToken
import vn.synoren.android.auth.core.data.toTokenEntity
import vn.synoren.android.auth.core.util.EventBus

class IamAuthenticator(
    private val tokenDao: TokenDao,
    private val configurationDao: ConfigurationDao,
    private val oauthApi: OauthApi
) : Interceptor, Authenticator {

    companion object {
        const val FIELD_CLIENT_ID = "client_id"
        const val FIELD_GRANT_TYPE = "grant_type"
        const val FIELD_REFRESH_TOKEN = "refresh_token"
        const val HEADER_AUTHORIZATION = "Authorization"
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val currentToken = getCurrentToken()
        // Only requests that carried this token type are retried; returning null makes OkHttp hand
        // back the failing response.
        if (currentToken != null && isRequestWithAccessToken(response.request, currentToken)) {
            return synchronized(this) {
                // Another request may already have refreshed the token while waiting for the lock
                val updatedToken = getCurrentToken()
                // A changed access token means another thread refreshed while this one waited, so
                // it is reused without a second network call.
                val tokenToUse = when {
                    updatedToken == null -> refreshToken(currentToken)
                    updatedToken.accessToken != currentToken.accessToken -> updatedToken
                    else -> refreshToken(currentToken)
                }
                return@synchronized if (tokenToUse != null) {
                    val newRequest = newRequestWithAccessToken(response.request, tokenToUse)
                    if (newRequest != null) newRequest else {
                        EventBus.send(event = UNAUTHORIZED)
                        null
                    }
                } else {
                    // A failed refresh sends UNAUTHORIZED and gives up the request.
                    EventBus.send(event = UNAUTHORIZED)
                    null
                }
            }
        }
        return null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val currentToken = getCurrentToken()
        val newRequest = if (currentToken != null) newRequestWithAccessToken(request, currentToken) else null
        // Without a stored token the request goes out unchanged.
        return chain.proceed(newRequest ?: request)
    }

    /**
     * Discards the refreshed token and does nothing when none is stored.
     */
    fun refreshToken() {
        getCurrentToken()?.let {
            refreshToken(it)
        }
    }

    /**
     * Blocks the calling thread until the DAO returns; any failure is logged and becomes null,
     * treated as no token.
     */
    private fun getCurrentToken(): IamToken? = runBlocking {
        try {
            tokenDao.getOne()?.toIamToken()
        } catch (ex: Throwable) {
            Timber.e(ex, "getCurrentToken() - Failure")
            null
        }
    }

    /**
     * Any API or storage failure yields null. The new token is saved before returning so later
     * reads see it.
     */
    private fun refreshToken(currentToken: IamToken): IamToken? = runBlocking {
        try {
            val clientId = configurationDao.getOne()?.clientId.orEmpty()
            val param = mapOf(
                FIELD_GRANT_TYPE to "refresh_token",
                FIELD_REFRESH_TOKEN to currentToken.refreshToken,
                FIELD_CLIENT_ID to clientId
            )
            val updatedToken = oauthApi.refreshToken(param).toIamToken()
            tokenDao.upsert(updatedToken.toTokenEntity())
            updatedToken
        } catch (ex: Throwable) {
            Timber.e(ex, "refreshToken() - Failure")
            null
        }
    }

    /**
     * Only the prefix is compared: with tokenType "Bearer", a header "Bearer abc" matches even if
     * abc is an older token.
     */
    private fun isRequestWithAccessToken(originalRequest: Request, currentToken: IamToken) =
        originalRequest.header(HEADER_AUTHORIZATION)?.startsWith(currentToken.tokenType) == true

    private fun newRequestWithAccessToken(request: Request, iamToken: IamToken) = request.newBuilder().apply {
        header(HEADER_AUTHORIZATION, iamToken.tokenType + " " + iamToken.accessToken)
    }.build()
}
