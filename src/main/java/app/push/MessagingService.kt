/*
 * Receives Firebase push messages and hands each one to WorkManager as a one-time background job.
 * The message's data map becomes the job's input. Its "channel" entry picks the worker class
 * through workerChannels(), which subclasses can override, and DefaultWorker is the fallback. New
 * tokens are only logged and kept in memory.
 */
package app.push

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.firebase.DebugLog
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Collections
import vn.synoren.android.framework.message.notification.AbstractWorker
import vn.synoren.android.framework.message.notification.DefaultWorker
import vn.synoren.android.brinonex.ui.widget.notification.BrinonexNotification

open class MessagingService : FirebaseMessagingService() {

  private var token: String? = null

  /**
   * Starts with one route: messages on the "order" channel go to BrinonexNotification.
   */
  private val workerChannels = mutableMapOf<String, Class<out AbstractWorker>>("order" to BrinonexNotification::class.java)

  override fun onNewToken(token: String) {
    DebugLog.log(TAG, "onNewToken: $token")
    // Only a changed token gets the second log line and replaces the stored value.
    if (this.token != token) {
      DebugLog.log(TAG, "FirebaseInstanceId: $token")
      this.token = token
    }
  }

  override fun onMessageReceived(message: RemoteMessage) {

    DebugLog.log(TAG, "On receive message ${message.data.toString()}")
    val inputDataBuilder = Data.Builder()
    // Every data entry, channel included, is copied into the work input, so workers read the same
    // keys the message carried.
    inputDataBuilder.putAll(message.data as MutableMap<String, Any>)
    val channel: String? = message.data["channel"]
    var workerClass: Class<out AbstractWorker> = DefaultWorker::class.java
    // Messages with no channel, or an unmapped one, go to DefaultWorker.
    if (channel != null && workerChannels()[channel] != null) {
      workerClass = workerChannels()[channel]!!
    }
    val work = OneTimeWorkRequest.Builder(workerClass)
    val builtData = inputDataBuilder.build()
    work.setInputData(builtData)
    val myWork = work.build()
    val manager = WorkManager.getInstance(this)
    manager.beginWith(Collections.singletonList(myWork)).enqueue()
  }

  // Maps a message channel to the worker class that handles it; subclasses may change the mapping.
  open fun workerChannels(): MutableMap<String, Class<out AbstractWorker>> = workerChannels

  companion object {
    private const val TAG = "BaseMessagingService"
  }
}
