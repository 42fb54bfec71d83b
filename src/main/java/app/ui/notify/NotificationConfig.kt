package app.ui.notify

import android.content.Context

/**
 * Every field except context may be null.
 */
class NotificationConfig(val context: Context,
                         val message: String?,
                         val title: String?,
                         val duration: Int?,
                         val callback: (() -> Unit)?) {

}
