package vn.synoren.android.brinonex.ui.main.payment.tpay

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lifeisblue.R
import javax.inject.Inject
import vn.synoren.android.brinonex.data.model.db.om.Order
import app.ui.binding2.FooterBinding
import app.ui.binding2.OtpHeaderBinding
import app.factory2.ViewModelFactory
import app.gson.PaymentState
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.payment.base.PaymentSharedViewModel
import vn.synoren.android.brinonex.ui.main.payment.otp.TPayOtpFragment

class TPayPaymentFragment : BaseBindingFragment<FooterBinding, TPayPaymentViewModel>(),
    TPayPaymentNavigator, TPayOtpFragment.OtpListener {

    @Inject
    lateinit var factory: ViewModelFactory

    private val tPayPaymentViewModel: TPayPaymentViewModel by viewModels { factory }
    private val paymentSharedViewModel: PaymentSharedViewModel by activityViewModels { factory }
    private var otpDialog: TPayOtpFragment? = null

    override val viewModel: TPayPaymentViewModel
        get() {
            return tPayPaymentViewModel
        }

    override fun observeViewModel() {
        // PaymentRequest is the only state that shows progress. Every other handled state
        // dismisses it.
        viewModel.paymentState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PaymentState.PaymentAction.PaymentRequest -> {
                    showProgress()
                }
                is PaymentState.PaymentAction.PaymentResult.ConfirmTPayPaymentSuccess -> {
                    dismissProgress()
                    // The order is read from the state before the payment data is cleared.
                    val order = it.order
                    d0.k.b.a(this, NavigateToOrderSuccessAction(this, order))
                    viewModel.clearPaymentData()
                }
                is PaymentState.Cancelled -> {
                    dismissProgress()
                }

                is PaymentState.PaymentAction.PaymentFailure.UnknownError -> {
                    dismissProgress()
                    d0.k.b.e(this)
                }
            }
        })
    }

    /**
     * Only shows the locked-account message. Payment data is cleared and navigation happens only
     * on the positive button.
     */
    override fun navigateBack() {
        context?.run {
            val dialogBuilder = AlertDialogBuilder(this)
            dialogBuilder.showMessageDialog(
                title = this@TPayPaymentFragment.getString(R.string.common_information),
                content = this@TPayPaymentFragment.getString(
                    R.string.tpay_payment_locked_account,
                    viewModel.dataManager.getRemoteConfig().getAppConfigs()["TPAYHOTLINE"] as String?
                        ?: ""
                ),
                positiveButton = R.string.common_confirm_ok,
                shouldCancelable = true,
                onPositiveClicked = { _, _ ->
                    viewModel.clearPaymentData()
                    d0.k.b.a(this@TPayPaymentFragment, 0, 1)
                }
            )
        }
    }

    override fun showPaymentError() {
        findNavController().run {
            e()
        }
    }

    override fun showMessage(phone: String) {
        // The OTP sheet cannot be cancelled, so leaving it depends on the OTP flow.
        TPayOtpFragment().apply {
            isCancelable = false
            dialog?.window?.decorView?.run {
                findViewById<View>(R.id.touch_outside)?.setOnClickListener(null)
                findViewById<View>(R.id.design_bottom_sheet)?.let {
                    val optBehavior =  BottomSheetBehavior.from(it)
                    optBehavior.a(false)
                }
            }
            f(Bundle().apply {
                // TPayOtpFragment reads the phone number from the "phone" argument key.
                putString("phone", phone)
            })

            // The reference is kept so showErrorDialog can write into this dialog later.
            otpDialog = this
            // OTP entered in the dialog comes back through submitOtp.
            listener = this@TPayPaymentFragment
            this.a(this@TPayPaymentFragment.u0(), "TPayOtpFragment")
        }
    }

    override fun showErrorDialog(message: String) {
        // Does nothing until an OTP dialog has been shown. The cast throws if that dialog's
        // binding is not an OtpHeaderBinding.
        otpDialog?.run {
            (viewDataBinding as OtpHeaderBinding).tvOtpErrorMessage.run {
                this.text = message
                this.visibility = View.VISIBLE
            }
        }
    }

    override fun submitOtp(otp: String) {
        viewModel.confirmPayment(otp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attachView(this)
    }

    override fun b(savedInstanceState: Bundle?) {
        super.b(savedInstanceState)
        // The activity-scoped view model lets this screen share payment state with the other
        // payment screens.
        viewModel.attachSharedViewModel(paymentSharedViewModel)
    }

    override fun navigateToCreateOrderError(order: Order, message: String) = d0.k.b.a(this) {
        findNavController().navigate(TPayToCreateOrderErrorAction(order, 7, message))
    }

    override fun navigateToCreateOrderPending(order: Order) = d0.k.b.a(this) {
        findNavController().navigate(TPayToCreateOrderPendingAction(order, 7))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal of the OTP dialog returns to payment selection.
        super.onDismiss(dialog)
        d0.k.b.a(this, NavigateToPaymentSelectionAction(this@TPayPaymentFragment))
    }

    override fun L0() {
        super.L0()
    }

    override fun onViewDestroyed() {
    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tpay_payment
    }

    override fun getTrackingScreenName(): String {
        return "tpayPayment"
    }

    override fun clearViews() {

    }
}
