package app.ui.notify

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.firebase.DebugLog
import app.ui.binding2.AppToastBinding as LayoutAppToastBinding
import com.lifeisblue.R

object Toaster {
    var currentToast: Toast? = null
    var lastLong = false

    fun cancelCurrentToast() {
        currentToast?.cancel()
    }

    fun show(context: Context, msg: String?, gravity: Int = Gravity.BOTTOM, duration: Int = Toast.LENGTH_LONG, isImportant: Boolean = false, onlyForDebug: Boolean = false) {
        // A debug-only message is shown while debug logging is on (BaseActivity turns it on).
        if (onlyForDebug && !DebugLog.debugEnabled) return

        // Only the latest call's importance is kept.
        lastLong = isImportant
        // The application context keeps the toast from holding on to the calling screen.
        val appContext = context.applicationContext

        val binding = LayoutAppToastBinding.inflate(LayoutInflater.from(appContext))
        binding.viewModel = ToastMessage(msg)

        val copyContext = context

        // Cancelling the previous toast lets a new message replace it instead of queuing behind
        // it.
        currentToast?.cancel()

        currentToast = Toast(appContext).also {
            // keep the toast clear of the footer when at the bottom, of the header otherwise
            it.setGravity(gravity, 0, copyContext.resources.run{
                getDimensionPixelOffset(if(gravity == Gravity.BOTTOM) R.dimen.footer_height else R.dimen.header_height) +
                        getDimensionPixelOffset(R.dimen.margin_padding_small)
            })
            it.duration = duration
            it.view = binding.root
            it.show()
        }

    }

}
