/*
 * Holds what a notification needs: a context, an optional message, title, duration and callback,
 * exposed as plain Java fields.
 */
package app.ui.notify

import android.content.Context

class NotificationConfig(@JvmField val context: Context,
                         @JvmField val message: String?,
                         @JvmField val title: String?,
                         @JvmField val duration: Int?,
                         @JvmField val callback: (() -> Unit)?) {

}
