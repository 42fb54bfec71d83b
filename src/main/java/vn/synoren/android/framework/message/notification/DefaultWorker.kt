package vn.synoren.android.framework.message.notification

import android.app.Activity
import android.content.Context
import androidx.work.WorkerParameters

/** The worker for a message without a known channel: its notification opens the app's launcher activity. */
class DefaultWorker(context: Context, parameters: WorkerParameters) : AbstractWorker(context, parameters) {

    @Suppress("UNCHECKED_CAST")
    override var activityClass: Class<out Activity> = Class.forName(
        context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!.className
    ) as Class<out Activity>
}
