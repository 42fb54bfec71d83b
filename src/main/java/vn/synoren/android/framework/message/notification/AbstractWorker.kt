package vn.synoren.android.framework.message.notification

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Turns one push message (the work's input data) into a notification whose tap opens
 * [activityClass]; with a graph and a destination the tap lands on that destination, with the
 * extras as its arguments.
 */
abstract class AbstractWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    open var smallIcon: Int = android.R.drawable.stat_notify_chat

    abstract var activityClass: Class<out Activity>

    /** A fixed id makes a new message replace the previous one; null gives each message its own. */
    open fun getNotificationId(): Int? = null

    open fun createExtras(data: Map<String, Any?>): Bundle? = null

    open fun getDestinationId(data: Map<String, Any?>): Int? = null

    open fun getGraphResId(data: Map<String, Any?>): Int? = null

    override fun doWork(): Result {
        val data = inputData.keyValueMap
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(data["title"] as String?)
            .setContentText(data["body"] as String?)
            .setAutoCancel(true)
            .setContentIntent(createContentIntent(data))
            .build()
        NotificationManagerCompat.from(applicationContext).notify(getNotificationId() ?: id.hashCode(), notification)
        return Result.success()
    }

    fun createContentIntent(data: Map<String, Any?>): PendingIntent {
        val graphResId = getGraphResId(data)
        val destinationId = getDestinationId(data)
        if (graphResId != null && destinationId != null) {
            return NavDeepLinkBuilder(applicationContext)
                .setComponentName(activityClass)
                .setGraph(graphResId)
                .setDestination(destinationId)
                .setArguments(createExtras(data))
                .createPendingIntent()
        }
        val intent = Intent(applicationContext, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        createExtras(data)?.let { intent.putExtras(it) }
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        return PendingIntent.getActivity(applicationContext, id.hashCode(), intent, flags)
    }

    companion object {
        /** The messaging channel that BaseActivity creates. */
        const val CHANNEL_ID = "@notification/default"
    }
}
