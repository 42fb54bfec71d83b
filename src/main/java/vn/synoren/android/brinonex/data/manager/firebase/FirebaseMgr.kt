/*
 * Declares the Firebase access contract: reading a database path, running a snapshot-driven task
 * with retry and timeout, Remote Config, login check and user properties. Suspending results come
 * wrapped in DataResult.
 */
package vn.synoren.android.brinonex.data.manager.firebase

import app.gson.Result2 as DataResult
import com.google.firebase.database.DataSnapshot
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface FirebaseMgr {

    /**
     * Being an object, one shared instance serves every throw, so callers can match it by
     * identity.
     */
    object ClientRequestTerminate : Exception("ClientRequestTerminate")

    /**
     * Continue is typed Decision<Nothing>, so the single object fits any Decision<T> through the
     * out variance; Return carries a result.
     */
    sealed class Decision<out T> {
        object Continue : Decision<Nothing>()
        data class Return<T>(val data: T) : Decision<T>()
    }

    /**
     * The task gets a possibly null snapshot and may return null; T is bounded to Any, so results
     * are non-null.
     */
    suspend fun <T : Any> runWithRetry(
        configKey: String,
        message: String,
        task: (DataSnapshot?) -> Decision<T>?,
        timeout: Long,
        shouldRetry: () -> Boolean
    ): DataResult<T>

    suspend fun getData(path: String): DataResult<DataSnapshot?>

    fun getFirebaseConfig(): FirebaseRemoteConfig

    suspend fun isUserLoggedIn(): DataResult<Boolean>

    fun setUserProperty(key: String, value: String)
}
