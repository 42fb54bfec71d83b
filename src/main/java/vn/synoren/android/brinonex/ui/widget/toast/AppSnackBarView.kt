/*
 * Snackbar content view that inflates its data-bound layout into itself and shows a
 * NotificationConfig given through setDataStore.
 */
package vn.synoren.android.brinonex.ui.widget.toast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding2.ContentAppSnackbarBinding
import app.ui.notify.NotificationConfig
import com.google.android.material.snackbar.BaseTransientBottomBar.ContentViewCallback

/**
 * Both callbacks of ContentViewCallback below are empty, so their events have no effect on this view.
 */
class AppSnackBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * Passing true attaches the inflated layout as a child of this LinearLayout during
     * construction.
     */
    val binding = ContentAppSnackbarBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setDataStore(dataStore: NotificationConfig) {
        binding.setSnackbarMessage(dataStore)
        // Applies the new binding now rather than on the next frame, so the view is current before
        // it is shown.
        binding.executePendingBindings()
    }

    override fun animateContentIn(event: Int, phase: Int) {

    }

    override fun animateContentOut(event: Int, phase: Int) {

    }


}
