package vn.synoren.android.brinonex.data.manager.firebase

import app.base.core.main.common.DataResult
import z.g.c.k.a
import z.g.c.v.g

interface FirebaseMgr {

    object ClientRequestTerminate : Exception("ClientRequestTerminate")

    /**
     * Continue is typed Decision<Nothing>, so the single object fits any Decision<T> through the
     * out variance; ShouldReturn carries a result.
     */
    sealed class Decision<out T> {
        object Continue : Decision<Nothing>()
        data class ShouldReturn<T>(val data: T) : Decision<T>()
    }

    suspend fun <T : Any> runWithRetry(
        configKey: String,
        message: String,
        task: a.() -> Decision<T>?,
        timeout: Long,
        shouldRetry: () -> Boolean
    ): DataResult<T>

    suspend fun getFirebaseUser(uId: String): DataResult<a?>

    fun getFirebaseConfig(): g

    suspend fun isUserLoggedIn(): DataResult<Boolean>

    fun setUserProperty(key: String, value: String)
}
