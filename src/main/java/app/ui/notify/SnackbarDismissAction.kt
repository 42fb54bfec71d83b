/*
 * Callable action for a NotificationBar: runs the optional callback first, then dismisses the bar.
 */
package app.ui.notify

class SnackbarDismissAction(private val bar: NotificationBar,
                            message: String?,
                            title: String?,
                            duration: Int?,
                            private val action: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        action?.invoke()
        bar.dismiss()
    }
}
