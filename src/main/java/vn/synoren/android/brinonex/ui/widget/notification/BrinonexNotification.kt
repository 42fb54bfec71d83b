/*
 * Configures the order notification worker by overriding the hooks of AbstractWorker: a small
 * icon, BrinonexActivity as the activity class, no fixed notification id, extras carrying the
 * order id, the main navigation graph, and a destination chosen from the order type in the
 * payload.
 */
package vn.synoren.android.brinonex.ui.widget.notification

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.work.WorkerParameters
import com.lifeisblue.R
import vn.synoren.android.framework.message.notification.AbstractWorker
import vn.synoren.android.brinonex.ui.main.BrinonexActivity

@TargetApi(Build.VERSION_CODES.O)
class BrinonexNotification(context: Context, parameters: WorkerParameters) :
    AbstractWorker(context, parameters) {

    override var smallIcon = R.drawable.ic_stat_ic_notification

    override var activityClass: Class<out Activity> = BrinonexActivity::class.java

    /**
     * Gives no fixed id for the notification.
     */
    override fun getNotificationId(): Int? {
        return null
    }

    override fun createExtras(data: Map<String, Any?>): Bundle? {
        // The unchecked cast throws when orderId is missing or is not a String. The catch prints
        // the stack trace and returns null, so the extras are either complete or absent.
        return try {
            Bundle().apply {
                putString("orderId", data["orderId"] as String)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    // Chooses the order screen to open from the notification's order type.
    override fun getDestinationId(data: Map<String, Any?>): Int? {
        return when (data["orderType"] as String?) {
            "market" -> R.id.orderWaitForPayFragment
            "child" -> R.id.orderDetailFragment
            else -> null
        }
    }

    /**
     * Ignores the payload, so every notification resolves against the same graph.
     */
    override fun getGraphResId(data: Map<String, Any?>): Int? {
        return R.navigation.activity_main_graph
    }
}
