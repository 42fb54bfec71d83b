/*
 * Calls IamAuthenticator.authenticate directly with a hand-built 401 response. In-memory token and
 * configuration stores and an OAuth API object stand behind it. The token store holds at most one
 * row, which the tests read afterwards. The OAuth object accepts only one exact refresh request.
 * Each test checks what authenticate returns, either a retried request or null. On a refused
 * refresh it also checks the UNAUTHORIZED event on the EventBus.
 */
package vn.synoren.android.auth.core.authenticator

import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import vn.synoren.android.auth.core.UNAUTHORIZED
import vn.synoren.android.auth.core.data.local.db.ConfigurationDao
import vn.synoren.android.auth.core.data.local.db.ConfigurationEntity
import vn.synoren.android.auth.core.data.local.db.TokenDao
import vn.synoren.android.auth.core.data.local.db.TokenEntity
import vn.synoren.android.auth.core.data.remote.api.OauthApi
import vn.synoren.android.auth.core.data.remote.api.response.TokenResponse
import vn.synoren.android.auth.core.util.EventBus

/** Token refresh on a 401: the stored refresh token buys a new access token and the call is retried; a refused refresh sends UNAUTHORIZED. */
class IamAuthenticatorTest {
    /**
     * Holds one mutable row. getOne throws when the row is empty, insert refuses with -1 while a
     * row exists, and update replaces the row whole, so the test sees exactly what the
     * authenticator stored.
     */
    private class Tokens(var row: TokenEntity?) : TokenDao() {
        override suspend fun getOne() = row!!
        override suspend fun deleteAll() { row = null }
        override suspend fun insert(obj: TokenEntity?): Long = if (row != null) -1 else { row = obj; 1 }
        override suspend fun update(obj: TokenEntity?) { row = obj }
        override suspend fun delete(obj: TokenEntity?) { row = null }
    }

    /**
     * Always hands back client "app", which the refresh check demands; every write is ignored.
     */
    private class Config : ConfigurationDao() {
        override suspend fun getOne() = ConfigurationEntity(clientId = "app", scope = "")
        override suspend fun deleteAll() {}
        override suspend fun insert(obj: ConfigurationEntity?) = -1L
        override suspend fun update(obj: ConfigurationEntity?) {}
        override suspend fun delete(obj: ConfigurationEntity?) {}
    }

    /** The OAuth server: only the refresh token "r1" of client "app" is still good. */
    private val oauth = object : OauthApi {
        override suspend fun getToken(params: Map<String, String>) = throw IOException("not used")
        override suspend fun refreshToken(params: Map<String, String>): TokenResponse {
            // The whole map must equal these three entries, so an extra or missing parameter fails
            // the same way as a revoked token, with an IOException.
            if (params != mapOf("grant_type" to "refresh_token", "refresh_token" to "r1", "client_id" to "app")) throw IOException("invalid_grant")
            return TokenResponse("a2", 3600, "r2", "", "Bearer")
        }
    }

    /**
     * Builds a 401 answer to a request that carried the given access token, the shape OkHttp hands
     * to an Authenticator.
     */
    private fun unauthorized(token: String) = Request.Builder().url("http://127.0.0.1/api/v1/me").header("Authorization", "Bearer $token").build()
        .let { Response.Builder().request(it).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build() }

    @Test
    fun aRefreshedTokenIsStoredAndTheCallRetriedWithIt() {
        val tokens = Tokens(TokenEntity(accessToken = "a1", expiresIn = 3600, refreshToken = "r1", scope = "", tokenType = "Bearer"))
        val retry = IamAuthenticator(tokens, Config(), oauth).authenticate(null, unauthorized("a1"))
        assertEquals("Bearer a2", retry!!.header("Authorization"))
        // The stored row now holds the rotated refresh token r2 instead of r1.
        assertEquals("r2", tokens.row!!.refreshToken)
    }

    @Test
    fun aRefusedRefreshSendsUnauthorizedAndGivesUp() {
        val tokens = Tokens(TokenEntity(accessToken = "a1", expiresIn = 3600, refreshToken = "revoked", scope = "", tokenType = "Bearer"))
        // Subscribes before the call that sends the event. withTimeout fails the test after 5 s
        // rather than waiting forever.
        val events = EventBus.subscribe("IamAuthenticatorTest")
        assertNull(IamAuthenticator(tokens, Config(), oauth).authenticate(null, unauthorized("a1")))
        assertEquals(UNAUTHORIZED, runBlocking { withTimeout(5000) { events.receive() } })
        EventBus.unsubscribe("IamAuthenticatorTest")
    }

    @Test
    fun aCallWithoutTheTokenIsNotRetried() {
        // With no stored row getOne throws, yet authenticate must still return null rather than a
        // retry.
        val tokens = Tokens(null)
        assertNull(IamAuthenticator(tokens, Config(), oauth).authenticate(null, unauthorized("a1")))
    }
}
