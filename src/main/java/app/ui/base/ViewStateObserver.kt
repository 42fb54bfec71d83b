/*
 * Maps payment state changes onto the fragment's progress dialog. Done shows a non-cancelable
 * progress dialog, reusing an existing one. Failure dismisses it and shows the error, and any
 * other state only dismisses it.
 */
package app.ui.base

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.gson.PaymentState
import com.lifeisblue.R

class ViewStateObserver<T>(val fragment: BaseViewModelFragment<*, *>) : Observer<T> {

    override fun onChanged(data: T) {
        when (data) {
            is PaymentState.Done -> {
                fragment.run {
                    // Nothing is shown without a context. The dialog is stored on the fragment, so
                    // dismissDialog and onDestroyView can close it later.
                    context?.let {
                        if (progressDialog == null) {
                            progressDialog = AlertDialog.Builder(it, R.style.ProgressBarStyle)
                                    .setCancelable(false)
                                    .setView(R.layout.dialog_progress)
                                    .show()
                        } else {
                            if (!(progressDialog!!.isShowing))
                                progressDialog!!.show()
                        }
                    }
                }

            }
            is PaymentState.Failure -> {
                fragment.dismissDialog()
                fragment.showError(data.throwable)
            }
            is PaymentState.Cancelled -> {
                fragment.dismissDialog()
            }
            else -> {
                fragment.dismissDialog()
            }
        }
    }

}
