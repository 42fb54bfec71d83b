/*
 * Watches the TPay OTP field and, whenever a change leaves exactly six characters, hides the
 * keyboard and passes the typed code to the fragment's listener.
 */
package app.ui.payment.extra

import android.text.Editable
import android.text.TextWatcher
import app.extensions.hideKeyboard
import app.ui.binding2.OtpHeaderBinding

class OtpTextWatcher(private val fragment: TPayOtpFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // ignore
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // ignore
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Any edit that brings the length back to six sends the code again.
        if (charSequence?.length == 6) {
            val otpView = (fragment.viewDataBinding as OtpHeaderBinding).tvOtp
            otpView.hideKeyboard()
            fragment.listener?.onOtpFilled(otpView.text.toString())
        }
    }
}
