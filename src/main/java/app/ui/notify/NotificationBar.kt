/*
 * Custom bar built on the material transient bottom bar, showing the caller's content view. At
 * construction it strips the bar view's padding, narrows it to wrap its content and centers it at
 * the bottom. The cast of the layout params assumes the bar view sits inside a FrameLayout.
 */
package app.ui.notify

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.lifeisblue.R

class NotificationBar(
        parent: ViewGroup,
        content: View,
        contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<NotificationBar>(parent, content, contentViewCallback) {

    init {
        view.run {
            setPadding(0, 0, 0, 0)
            setBackgroundResource(R.drawable.bg_common_app_notification)

            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                width = FrameLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }

            background = AppCompatResources.getDrawable(this@NotificationBar.context, R.drawable.bg_transparent)
        }
    }

}
