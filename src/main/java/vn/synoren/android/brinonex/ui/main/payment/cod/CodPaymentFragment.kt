/*
 * Confirms a cash-on-delivery payment by linking its view model to this fragment and to the
 * activity-shared payment view model in onCreate, then mapping payment states to progress display,
 * retry or exit dialogs, or navigation. The payment request states and PaymentSuccessUnit keep the
 * progress showing, and only FetchOrderDetailFinish hides it and moves on to the order success
 * screen with the fetched order. The failure dialogs and the success action all receive the
 * constant 1 where the card flow passes a method from state or arguments. onEvent shows a single
 * order-change dialog that leads back to the cart.
 */
package vn.synoren.android.brinonex.ui.main.payment.cod

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.extensions.goBackToCart
import app.extensions.onCreateOrderFailedShouldExit
import app.extensions.onCreateOrderFailedShouldRetry
import app.extensions.onProcessPaymentFailedShouldExit
import app.extensions.onProcessPaymentFailedShouldRetry
import app.extensions.onUnknownError
import app.extensions.safeNavigation
import app.factory2.ViewModelFactory
import app.gson.PaymentState
import app.order.model2.Cart
import app.payment.base.PaymentSharedViewModel
import cod.CodPaymentListener
import cod.CodPaymentToOrderSuccessAction
import cod.CodPaymentViewModel
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.binding2.PaymentMethodsBinding
import com.lifeisblue.R
import javax.inject.Inject

class CodPaymentFragment : BaseBindingFragment<PaymentMethodsBinding, CodPaymentViewModel>(), CodPaymentListener {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Stays set after the first order-change event, so onEvent shows the dialog at most once.
     */
    private var orderChangeDialog: AlertDialog? = null
    private val codPaymentViewModel by viewModels<CodPaymentViewModel> { factory }
    /**
     * Shared with other fragments of the same activity that request it.
     */
    private val paymentSharedViewModel by activityViewModels<PaymentSharedViewModel> { factory }

    // binding variable id
    override fun getVariableId(): Int = 106

    override fun getLayoutId(): Int = R.layout.fragment_cod_confirm

    override val trackingScreenName = "codPaymentConfirm"

    /**
     * The layout here holds no adapter, so there is nothing to unhook.
     */
    override fun clearViews() {
    }

    override fun createViewModel(): CodPaymentViewModel = codPaymentViewModel

    override fun observeViewModel() {
        codPaymentViewModel.loadingState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PaymentState.PaymentAction.PaymentRequest,
                PaymentState.PaymentAction.PaymentResult.PaymentSuccessUnit -> {
                    showProgress()
                }
                is PaymentState.PaymentAction.PaymentFailure.CreateOrderFailedShouldRetry -> {
                    dismissProgress()
                    // The failure state is handed back so the view model can tell which step
                    // failed.
                    onCreateOrderFailedShouldRetry(1) {
                        codPaymentViewModel.retry(it)
                    }
                }
                is PaymentState.PaymentAction.PaymentFailure.CreateOrderFailedShouldExit -> {
                    dismissProgress()
                    onCreateOrderFailedShouldExit()
                }
                is PaymentState.PaymentAction.PaymentFailure.ProcessPaymentFailedShouldRetry -> {
                    dismissProgress()
                    // The callback lets the dialog finish the flow by popping back; the trailing
                    // lambda retries instead.
                    onProcessPaymentFailedShouldRetry(1, paymentCallback = {
                        this.onPaymentCompleted()
                    }) {
                        codPaymentViewModel.retry(it)
                    }
                }
                is PaymentState.PaymentAction.PaymentFailure.ProcessPaymentFailedShouldExit -> {
                    dismissProgress()
                    onProcessPaymentFailedShouldExit()
                }
                is PaymentState.PaymentAction.PaymentResult.FetchOrderDetailFinish -> {
                    dismissProgress()
                    safeNavigation {
                        findNavController().navigate(
                            CodPaymentToOrderSuccessAction(it.order, 1)
                        )
                    }
                }
                is PaymentState.PaymentAction.PaymentFailure.UnknownError -> {
                    dismissProgress()
                    onUnknownError()
                }
                else -> {}
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Linking in onCreate, before any view exists, means the view model is set up once per
        // fragment instance, not once per view.
        codPaymentViewModel.attachView(this)
        codPaymentViewModel.attachSharedViewModel(paymentSharedViewModel)
    }

    override fun onEvent(order: Cart) {
        // Skips the dialog if the fragment is detached or has no context.
        if (isAdded && orderChangeDialog == null) {
            orderChangeDialog = AlertDialogBuilder(context ?: return).showDialogWithOk(
                R.string.common_information,
                R.string.common_order_change_popup_info,
                R.string.common_order_change_back_to_cart,
                { _, _ ->
                    goBackToCart()
                }, false
            )
        }
    }

    override fun onPaymentCompleted() {
        // Returns to the previous destination of the navigation graph.
        findNavController().navigateUp()
    }
}
