/*
 * Implements the FirebaseMgr calls over the database, auth and remote config clients passed to the
 * constructor. runWithRetry is the one method with state: it keeps a value listener on one node
 * and lets the caller's task turn snapshots into a result held in a CompletableDeferred. It polls
 * that deferred until an answer, a terminate signal or the timeout, and removes the listener on
 * every exit. getData reads a node once; the other methods pass straight through.
 */
package app.auth.factory

import app.gson.Result2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import vn.synoren.android.brinonex.data.manager.firebase.FirebaseMgr

/**
 * FirebaseMgr over the Realtime Database, Auth and Remote Config.
 */
class AppFirebaseMgr(
    private val database: FirebaseDatabase,
    private val auth: FirebaseAuth,
    private val remoteConfig: FirebaseRemoteConfig
) : FirebaseMgr {

    /**
     * Listens on the node [configKey] and hands each snapshot to [task] until it returns a result, [timeout] ms pass
     * (a TimeoutException), or [shouldRetry] says the wait is no longer wanted (ClientRequestTerminate).
     */
    override suspend fun <T : Any> runWithRetry(
        configKey: String,
        message: String,
        task: (DataSnapshot?) -> FirebaseMgr.Decision<T>?,
        timeout: Long,
        shouldRetry: () -> Boolean
    ): Result2<T> {
        Timber.d("runWithRetry $configKey $message")
        // Only the first complete call takes effect; later snapshots or a late onCancelled get
        // false back from complete and leave the stored result alone.
        val result = CompletableDeferred<Result2<T>>()
        val reference = database.getReference(configKey)
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A value listener also fires once with the data present at registration, so the
                // task sees the current value first; a null or non-Return decision keeps the wait
                // going.
                val decision = task(snapshot)
                if (decision is FirebaseMgr.Decision.Return) result.complete(Result2.Success(decision.data))
            }

            override fun onCancelled(error: DatabaseError) {
                result.complete(Result2.Failure(error.toException()))
            }
        }
        reference.addValueEventListener(listener)
        try {
            return withTimeoutOrNull(timeout) {
                // Example: with a timeout of 3000, shouldRetry false and no answer, the deferred
                // is checked at about 0, 500 and so on up to 2500 ms. withTimeoutOrNull then
                // yields null, which the elvis below turns into a TimeoutException failure.
                while (!result.isCompleted) {
                    if (shouldRetry()) return@withTimeoutOrNull Result2.Failure(FirebaseMgr.ClientRequestTerminate)
                    delay(POLL_INTERVAL)
                }
                // An answer that came after the wait was ended is left to the wait that replaced it.
                if (shouldRetry()) Result2.Failure(FirebaseMgr.ClientRequestTerminate) else result.await()
            } ?: Result2.Failure(TimeoutException("No answer at $configKey within $timeout ms"))
        } finally {
            // Runs on answer, terminate, timeout and coroutine cancellation alike; without it the
            // node would keep calling task after the caller has moved on.
            reference.removeEventListener(listener)
        }
    }

    /**
     * Registers a one-shot listener and resumes with the snapshot or the converted DatabaseError;
     * a node with no data still arrives as a snapshot whose value is null, not as a null snapshot.
     */
    override suspend fun getData(path: String): Result2<DataSnapshot?> = suspendCancellableCoroutine { continuation ->
        database.getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                continuation.resume(Result2.Success(snapshot))
            }

            override fun onCancelled(error: DatabaseError) {
                continuation.resume(Result2.Failure(error.toException()))
            }
        })
    }

    override fun getFirebaseConfig(): FirebaseRemoteConfig = remoteConfig

    override suspend fun isUserLoggedIn(): Result2<Boolean> = Result2.Success(auth.currentUser != null)

    override fun setUserProperty(key: String, value: String) {
        // Writes value at the node whose path is key; the returned Task is not awaited, so the
        // method returns before the write lands and reports no error.
        database.getReference(key).setValue(value)
    }

    private companion object {
        /**
         * Milliseconds between checks of the deferred and of shouldRetry in runWithRetry.
         */
        const val POLL_INTERVAL = 500L
    }
}
