/*
 * Dialog screen where the user types a TPay OTP. On view creation it registers itself as the view
 * model's TPayOtpView, attaches an OtpTextWatcher to the OTP field and fills the message with the
 * last three characters of the phone argument. The watcher passes a six-character code to
 * listener. A dismissal is forwarded to the parent fragment when that fragment implements
 * DialogInterface.OnDismissListener.
 */
package app.ui.payment.extra

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.factory2.ViewModelFactory
import app.ui.base.BaseViewModelFragment
import app.ui.binding2.OtpHeaderBinding
import com.lifeisblue.R
import javax.inject.Inject

/**
 * Dialog for entering the TPay OTP; the code is passed to [listener] once six digits are typed.
 */
class TPayOtpFragment : BaseViewModelFragment<OtpHeaderBinding, TPayOtpViewModel>(), TPayOtpView {

    @Inject
    lateinit var factory: ViewModelFactory
    private val tPayOtpViewModel: TPayOtpViewModel by viewModels { factory }
    private val binding: OtpHeaderBinding
        get() = viewDataBinding as OtpHeaderBinding
    /**
     * Assigned by the caller; while it is null, a completed code goes nowhere.
     */
    internal var listener: OtpListener? = null

    override val layoutResId: Int
        get() = R.layout.fragment_tpay_otp

    override val variableId: Int
        get() = 106

    override val trackingScreenName: String
        get() = "tpayPaymentOTP"

    interface OtpListener {
        fun onOtpFilled(otp: String)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.view = this
        // A missing phone gives an empty string; for example, "0912345678" shows "678".
        val phone = arguments?.getString(BUNDLE_PARAM_PHONE, "") ?: ""
        binding.tvOtp.addTextChangedListener(OtpTextWatcher(this))
        binding.tvOtpMessage.text = getString(R.string.tpay_otp_message, phone.takeLast(3))
    }

    fun setupObservers() {

    }

    override fun createViewModel(): TPayOtpViewModel {
        return tPayOtpViewModel
    }

    fun setupViews() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val dismissListener = parentFragment
        if (dismissListener is DialogInterface.OnDismissListener) {
            (parentFragment as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }

    override fun releaseViews() {
    }

    override fun dismissOtp() {
        dismiss()
    }

    companion object {
        private const val BUNDLE_PARAM_PHONE = "phone"
    }
}
