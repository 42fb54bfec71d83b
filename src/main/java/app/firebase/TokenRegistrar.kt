/*
 * Constructing a TokenRegistrar requests the Firebase instance id token. The request runs
 * asynchronously, so the constructor returns before any result arrives. When the task succeeds,
 * the token is handed to DebugLog, so it reaches logcat only while debug logging is on.
 */
package app.firebase

import android.app.Application
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

class TokenRegistrar(private val application: Application) {

    init {
        val instanceId = FirebaseInstanceId.getInstance()
        // Request the instance id token and log it once the task completes
        val task = instanceId.instanceId
        task.addOnCompleteListener(TokenCompleteListener)
    }

    /**
     * A single stateless listener object serves every registrar, and tasks that fail are ignored
     * without any output.
     */
    private object TokenCompleteListener : OnCompleteListener<InstanceIdResult> {
        override fun onComplete(task: Task<InstanceIdResult>) {
            if (task.isSuccessful) {
                // If the result or its token is null, string concatenation logs the text "null".
                DebugLog.log("AndroidFramework", "Register new Token: " + task.result?.token)
            }
        }

    }
}
