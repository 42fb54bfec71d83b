/*
 * Extends the AppCompat alert dialog builder with helpers that set the title, message and buttons,
 * then create and show the dialog and return it. Button lambdas are wrapped in ButtonClickListener
 * so they receive a non-null dialog. A null lambda leaves that button with no listener. Every
 * helper changes this same builder, so reusing one instance carries earlier settings, such as a
 * negative button, into later dialogs.
 */
package app.ui.base

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.lifeisblue.R

class AlertDialogBuilder(context: Context) : AlertDialog.Builder(context) {
    /**
     * Shows a fixed information dialog with the payment timeout text. With a null okAction the OK
     * button still appears and only closes the dialog.
     */
    fun showInformation(okAction: ((dialog: DialogInterface, which: Int) -> Unit)?): AlertDialog {
        return setTitle(R.string.common_information)
                .setMessage(R.string.order_start_payment_timeout)
                .setPositiveButton(R.string.common_ok, okAction?.let { ButtonClickListener(it) })
                .setCancelable(true)
                .create()
                .also {
                    it.show()
                }
    }

    /**
     * Unlike showDialogWithButtons, every argument is required here and cancelable is always
     * applied.
     */
    fun showDialogWithOk(
        @StringRes titleId: Int, @StringRes messageId: Int, @StringRes positiveId: Int,
        positiveButtonAction: (dialog: DialogInterface, which: Int) -> Unit,
        cancelable: Boolean
    ): AlertDialog {
        setTitle(titleId)
        setMessage(messageId)
        setPositiveButton(
            positiveId,
            ButtonClickListener(
                positiveButtonAction
            )
        )
        setCancelable(cancelable)
        return create().also { it.show() }
    }

    /**
     * Passing negativeId 0, the default, shows only the positive button and ignores cancelable.
     * The builder keeps whatever cancelability it already had.
     */
    fun showDialogWithButtons(
        @StringRes titleId: Int, @StringRes messageId: Int, @StringRes positiveId: Int,
        positiveButtonAction: (dialog: DialogInterface, which: Int) -> Unit,
        @StringRes negativeId: Int = 0,
        negativeButtonAction: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
        cancelable: Boolean = true
    ): AlertDialog {
        setTitle(titleId)
        setMessage(messageId)
        setPositiveButton(
            positiveId,
            ButtonClickListener(
                positiveButtonAction
            )
        )
        // The cancelable flag is only applied together with a negative button.
        if (negativeId != 0) {
            // A null negativeButtonAction still shows the button, and a click only closes the
            // dialog.
            setNegativeButton(negativeId, negativeButtonAction?.let { ButtonClickListener(it) })
            setCancelable(cancelable)
        }
        return create().also { it.show() }
    }

    /**
     * Takes the message as a ready string rather than a resource id, and always sets both buttons
     * and the cancelable flag.
     */
    fun showConfirmDialog(
        @StringRes titleId: Int, message: String, @StringRes positiveId: Int,
        positiveButtonAction: (dialog: DialogInterface, which: Int) -> Unit,
        @StringRes negativeId: Int,
        negativeButtonAction: (dialog: DialogInterface, which: Int) -> Unit,
        cancelable: Boolean = true
    ): AlertDialog {
        setTitle(titleId)
        setMessage(message)
        setPositiveButton(
            positiveId,
            ButtonClickListener(
                positiveButtonAction
            )
        )
        setNegativeButton(negativeId, ButtonClickListener(negativeButtonAction))
        setCancelable(cancelable)
        return create().also { it.show() }
    }

    /**
     * Title and message are plain text, so runtime strings can be shown. A null positive action
     * makes the single button only close the dialog.
     */
    fun showMessageDialog(
        title: CharSequence,
        message: CharSequence,
        @StringRes positiveId: Int,
        positiveButtonAction: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
        cancelable: Boolean = true
    ): AlertDialog {
        setTitle(title)
        setMessage(message)
        setPositiveButton(
            positiveId,
            positiveButtonAction?.let { ButtonClickListener(it) }
        )
        setCancelable(cancelable)
        return create().also { it.show() }
    }
}
