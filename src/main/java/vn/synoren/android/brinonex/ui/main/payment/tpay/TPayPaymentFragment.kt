/*
 * Runs TPay payment confirmation around an OTP bottom-sheet dialog. The view model drives the
 * screen through TPayPaymentNavigator: it asks for the OTP dialog, an error shown inside that
 * dialog, a locked-account message or navigation to the error or pending screen. The OTP typed
 * into the dialog comes back to viewModel.confirmPayment. loadingState toggles progress, and a
 * confirmed payment leads to the order success screen. onCreate attaches the shared view model and
 * onViewCreated attaches the fragment as the view.
 */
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
import app.ui.payment.extra.TPayOtpFragment
import app.payment.tpay.NavigateToOrderSuccessAction
import app.payment.tpay.NavigateToPaymentSelectionAction
import app.payment.tpay.TPayPaymentNavigator
import app.payment.tpay.TPayPaymentViewModel
import app.payment.tpay.TPayToCreateOrderErrorAction
import app.payment.tpay.TPayToCreateOrderPendingAction
import app.extensions.goToOrderList
import app.extensions.onUnknownError
import app.extensions.safeNavigation

class TPayPaymentFragment : BaseBindingFragment<FooterBinding, TPayPaymentViewModel>(),
    TPayPaymentNavigator, TPayOtpFragment.OtpListener {

    @Inject
    lateinit var factory: ViewModelFactory

    private val tPayPaymentViewModel: TPayPaymentViewModel by viewModels { factory }
    private val paymentSharedViewModel: PaymentSharedViewModel by activityViewModels { factory }
    /**
     * Keeps the most recently shown OTP dialog so showErrorDialog can write into it; until
     * showMessage runs it is null and error messages are dropped.
     */
    private var otpDialog: TPayOtpFragment? = null

    override fun createViewModel(): TPayPaymentViewModel = tPayPaymentViewModel

    override fun observeViewModel() {
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PaymentState.PaymentAction.PaymentRequest -> {
                    showProgress()
                }
                is PaymentState.PaymentAction.PaymentResult.ConfirmTPayPaymentSuccess -> {
                    dismissProgress()
                    val order = it.order
                    // The order is taken from the state before clearPaymentData runs, so the
                    // success screen still receives it.
                    safeNavigation(NavigateToOrderSuccessAction(this, order))
                    viewModel.clearPaymentData()
                }
                is PaymentState.Cancelled -> {
                    dismissProgress()
                }

                is PaymentState.PaymentAction.PaymentFailure.UnknownError -> {
                    dismissProgress()
                    onUnknownError()
                }
                else -> {}
            }
        })
    }

    /**
     * Shown for a locked account: the message includes the TPAYHOTLINE value from remote config,
     * or an empty string when it is missing. Confirming clears the payment data and opens the
     * order list; with no context nothing is shown.
     */
    override fun navigateBack() {
        context?.run {
            val dialogBuilder = AlertDialogBuilder(this)
            dialogBuilder.showMessageDialog(
                title = this@TPayPaymentFragment.getString(R.string.common_information),
                message = this@TPayPaymentFragment.getString(
                    R.string.tpay_payment_locked_account,
                    viewModel.dataManager.getRemoteConfig().AppConfigs["TPAYHOTLINE"] as String?
                        ?: ""
                ),
                positiveId = R.string.common_confirm_ok,
                cancelable = true,
                positiveButtonAction = { _, _ ->
                    viewModel.clearPaymentData()
                    goToOrderList()
                }
            )
        }
    }

    /**
     * Any payment error simply leaves this screen through navigateUp.
     */
    override fun showPaymentError() {
        findNavController().run {
            navigateUp()
        }
    }

    override fun showMessage(phone: String?) {
        TPayOtpFragment().apply {
            // The OTP dialog cannot be dismissed by the user, so the flow continues only through
            // onOtpFilled or the view model.
            isCancelable = false
            dialog?.window?.decorView?.run {
                findViewById<View>(R.id.touch_outside)?.setOnClickListener(null)
                findViewById<View>(R.id.design_bottom_sheet)?.let {
                    val optBehavior =  BottomSheetBehavior.from(it)
                    optBehavior.isHideable = false
                }
            }
            // The dialog reads the phone number under the key "phone".
            arguments = Bundle().apply {
                putString("phone", phone)
            }

            otpDialog = this
            // OTP entered in the dialog comes back through onOtpFilled.
            listener = this@TPayPaymentFragment
            show(this@TPayPaymentFragment.childFragmentManager, "TPayOtpFragment")
        }
    }

    /**
     * Assumes the dialog's binding is an OtpHeaderBinding and shows the message in its error
     * label.
     */
    override fun showErrorDialog(message: String?) {
        otpDialog?.run {
            (viewDataBinding as OtpHeaderBinding).tvOtpErrorMessage.run {
                this.text = message
                this.visibility = View.VISIBLE
            }
        }
    }

    override fun onOtpFilled(otp: String) {
        viewModel.confirmPayment(otp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachSharedViewModel(paymentSharedViewModel)
    }

    /**
     * Passes the order and the error message on to the create-order error screen.
     */
    override fun navigateToCreateOrderError(order: Order, message: String?) = safeNavigation {
        findNavController().navigate(TPayToCreateOrderErrorAction(order, 7, message))
    }

    override fun navigateToCreateOrderPending(order: Order) = safeNavigation {
        findNavController().navigate(TPayToCreateOrderPendingAction(order, 7))
    }

    /**
     * After the base handling, closing the dialog always returns the user to payment selection.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        safeNavigation(NavigateToPaymentSelectionAction(this@TPayPaymentFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {
    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tpay_payment
    }

    /**
     * The name under which this screen is reported for tracking.
     */
    override val trackingScreenName: String
        get() = "tpayPayment"

    /**
     * This screen has no views of its own to release.
     */
    override fun clearViews() {

    }
}
