/*
 * Shows the user's recent banks for paying an order and turns the payment view model's loading
 * states into progress indicators, retry dialogs, bank-app launches and navigation to result
 * screens. On creation it copies the navigation arguments into the activity-scoped shared view
 * model. It then attaches that shared model to the fragment-scoped selection view model, which
 * also holds this fragment as its view so it can call the PaymentView methods back. Tapping a bank
 * asks the view model to continue with method code 4 when the bank's deeplink resolves to an
 * installed activity; otherwise the bank app is opened directly. Every screen change goes through
 * safeNavigation and the NavController.
 */
package vn.synoren.android.brinonex.ui.main.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lifeisblue.R
import javax.inject.Inject
import app.gson.buildIntent
import app.gson.PaymentState
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank
import vn.synoren.android.brinonex.data.model.db.om.Order
import app.ui.binding2.PaymentMethodsBinding2
import app.factory2.ViewModelFactory
import app.extensions.goBackToCart
import app.extensions.goToOrderList
import app.extensions.onCreateOrderFailedShouldExit
import app.extensions.onCreateOrderFailedShouldRetry
import app.extensions.onProcessPaymentFailedShouldExit
import app.extensions.onProcessPaymentFailedShouldRetry
import app.extensions.onUnknownError
import app.extensions.openBankApp
import app.extensions.safeNavigation
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseItemViewHolder
import app.factory.MainViewModel
import app.payment.base.BankAdapter
import app.payment.base.PaymentSharedViewModel
import app.payment.base.PaymentView
import app.order.model2.Cart
import app.payment.recentbanks.PaymentSelectionFragmentArgs
import app.payment.recentbanks.PaymentSelectionFragmentDirections
import app.payment.recentbanks.PaymentSelectionViewModel

/**
 * Serves as the PaymentView that the view model calls into and as the listener that the bank
 * adapter reports taps to.
 */
class PaymentSelectionFragment :
    BaseBindingFragment<PaymentMethodsBinding2, PaymentSelectionViewModel>(),
    PaymentView,
    BaseItemViewHolder.ItemListener<PaymentBank> {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var recentBankListAdapter: BankAdapter

    /**
     * Scoped to this fragment. createViewModel returns this same instance, so every
     * createViewModel() call in the file reaches one object.
     */
    val paymentViewModel: PaymentSelectionViewModel by viewModels { factory }

    /**
     * Activity-scoped, so the order data stored here in onCreate is kept beyond this fragment for
     * any fragment of the same activity that requests it with this factory.
     */
    val paymentSharedViewModel: PaymentSharedViewModel by activityViewModels {
        factory
    }

    val mainViewModel: MainViewModel by activityViewModels {
        factory
    }
    /**
     * Holds the order-change dialog so that onEvent builds it at most once. Nothing here sets it
     * back to null.
     */
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model reaches the PaymentView callbacks below through this reference.
        paymentViewModel.view = this
        // Without arguments nothing is copied and the shared view model is not attached.
        arguments?.let { bundle ->
            val args = PaymentSelectionFragmentArgs.fromBundle(bundle)
            paymentSharedViewModel.updateFrom(
                appOrderData = args.appOrderData,
                orderInfo = args.createdOrderInfo,
                order = args.createdOrder
            )
            // The shared model is attached only after updateFrom, so the selection view model
            // receives it already filled with this screen's order data.
            createViewModel().attachSharedViewModel(paymentSharedViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is injected, so it is set up here to show recent-payment rows and to report
        // taps to onItemClick.
        recentBankListAdapter.run {
            bankType = BankAdapter.BankType.TYPE_RECENT_PAYMENT
            bankListener = this@PaymentSelectionFragment
        }
        viewDataBinding.methodList.apply {
            adapter = recentBankListAdapter
        }
    }

    override fun dismissDialog() {
        // Closing the dialog pops this destination off the back stack.
        findNavController().navigateUp()
    }

    override val trackingScreenName = "paymentMethod"

    override fun getVariableId(): Int = 106

    override fun getLayoutId(): Int = R.layout.fragment_payment

    override val backCallbackEnabled = true

    override fun createViewModel(): PaymentSelectionViewModel {
        return paymentViewModel
    }

    /**
     * Maps each PaymentState to a UI reaction. States not listed, Idle among them, fall to else
     * and do nothing.
     */
    override fun observeViewModel() {
        createViewModel().loadingState.observe(
            viewLifecycleOwner,
            { state ->
                when (state) {
                    is PaymentState.Cancelled -> dismissProgress()
                    is PaymentState.PaymentAction.PaymentRequest -> showProgress()
                    is PaymentState.PaymentAction.PaymentFailure.CreateOrderFailedShouldRetry -> {
                        // Failure branches hide the progress shown for PaymentRequest before their
                        // dialog appears.
                        dismissProgress()
                        // The retry lambda gets the method code back from the helper and asks the
                        // view model to create the order again.
                        onCreateOrderFailedShouldRetry(
                            state.method,
                            { createViewModel().createMarketOrder(it) }
                        )
                    }
                    is PaymentState.PaymentAction.PaymentFailure.CreateOrderFailedShouldExit -> {
                        dismissProgress()
                        onCreateOrderFailedShouldExit()
                    }
                    is PaymentState.PaymentAction.PaymentFailure.ProcessPaymentFailedShouldRetry -> {
                        dismissProgress()
                        // This retry re-runs processPayment with the method code instead of
                        // repeating order creation.
                        onProcessPaymentFailedShouldRetry(
                            state.method,
                            paymentCallback = {},
                            retryAction = { createViewModel().processPayment(it) }
                        )
                    }
                    is PaymentState.PaymentAction.PaymentFailure.ProcessPaymentFailedShouldExit -> {
                        dismissProgress()
                        onProcessPaymentFailedShouldExit()
                    }
                    is PaymentState.PaymentAction.PaymentResult.GenerateQrCodeSuccess -> {
                        dismissProgress()
                        // The method code selects the follow-up. Codes 2 and 3 clear isQrPayment
                        // and open their payment screens. Code 4 hands the returned qrcontent to
                        // the selected bank's app. Any other code only resets the state.
                        when (state.method) {
                            2 -> {
                                createViewModel().isQrPayment = false
                                navigateToVnPay()
                            }
                            3 -> {
                                createViewModel().isQrPayment = false
                                navigateToMobileBanking()
                            }
                            4 -> {
                                val data = state.qrCodeResponse
                                val paymentBank = createViewModel().selectedBank
                                // selectedBank is set by onItemClick just before onContinue(4). If
                                // it is null, no app is opened.
                                if (paymentBank != null) {
                                    openBankApp(paymentBank, data.data?.qrcontent, {})
                                }
                            }
                        }
                        // Resetting to Idle keeps this result from being handled a second time if
                        // the observer is attached again and the last value is delivered anew.
                        createViewModel().setLoadingState(PaymentState.Idle)
                    }
                    is PaymentState.PaymentAction.PaymentResult.OnlinePaymentSuccess -> {
                        // The three online outcomes go straight to their result screens without
                        // dismissing progress. Each passes the order together with method code 4.
                        navigateToSuccess(state.order)
                    }
                    is PaymentState.PaymentAction.PaymentFailure.OnlinePaymentError -> {
                        navigateToError(state.order)
                    }
                    is PaymentState.PaymentAction.PaymentFailure.OnlinePaymentTimeout -> {
                        navigateToPending(state.order)
                    }
                    is PaymentState.PaymentAction.PaymentFailure.UnknownError -> {
                        dismissProgress()
                        onUnknownError()
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Passes the payment method code to the card payment destination.
     */
    override fun showCountdown(paymentMethod: Int) {
        safeNavigation {
            findNavController().navigate(
                PaymentSelectionFragmentDirections.actionToCardPayment(paymentMethod)
            )
        }
    }

    override fun onBackPressed() {
        // Back presses are handed to the view model rather than popping the screen, since
        // backCallbackEnabled is true.
        createViewModel().showOrderStatus()
    }

    override fun showLoading() {
        // Shows the common error text as a short toast at the bottom.
        showToast(getString(R.string.common_error), Gravity.BOTTOM, Toast.LENGTH_SHORT)
    }

    /**
     * Asks the user whether to stay. "Continue" only closes the dialog. "Later" clears the view
     * model's payment data and then opens the order list. The dialog can be cancelled.
     */
    override fun hideLoading() {
        context?.let { context ->
            AlertDialogBuilder(context).showDialogWithButtons(
                R.string.common_information,
                R.string.payment_method_go_back_warning,
                R.string.payment_method_continue, { _, _ ->
                    /**
                     * Stay on this screen, nothing to do
                     */
                },
                R.string.common_later,
                { _, _ ->
                    /**
                     * go to Order List
                     */
                    createViewModel().clearPaymentData()
                    goToOrderList()
                }, cancelable = true
            )
        }
    }

    /**
     * Drops the listener and the RecyclerView adapter so that the injected adapter keeps no
     * reference to this fragment or its destroyed views.
     */
    override fun clearViews() {
        recentBankListAdapter.apply {
            bankListener = null
        }
        viewDataBinding.methodList.adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {
    }

    override fun openUrl(url: String) {
        // Clears isQrPayment before leaving, the same step the QR result branches for codes 2 and
        // 3 take.
        createViewModel().isQrPayment = false
        navigateToTPayIntegration(url)
    }

    override fun finishPayment() {
        createViewModel().isQrPayment = false
        navigateToTPayPayment()
    }

    override fun showQrCode() {
        safeNavigation {
            findNavController().navigate(
                PaymentSelectionFragmentDirections.actionPaymentSelectionFragmentToCodPaymentFragment()
            )
        }
    }

    /**
     * Navigates to the verify-phone destination through navigateToPaymentSelection.
     */
    override fun reloadBanks() {
        navigateToPaymentSelection()
    }

    override fun onItemClick(itemData: PaymentBank, position: Int) {
        val paymentBank = itemData as PaymentBank
        // A bank counts as deeplink-capable only when support_deeplink is true, buildIntent
        // returns an intent and some installed activity resolves it. A null intent or a detached
        // fragment both yield false.
        val isSupportsDeeplink = activity?.let { activity ->
            if (paymentBank.support_deeplink) {
                val intent = buildIntent(paymentBank, "")
                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent?.resolveActivity(activity.packageManager) != null
            } else {
                false
            }
        } ?: false

        // Deeplink banks go through the view model with method code 4, and its
        // GenerateQrCodeSuccess result later opens the bank app with the QR content. Other banks
        // open the bank app at once without content.
        if (isSupportsDeeplink) {
            createViewModel().selectedBank = paymentBank
            createViewModel().onContinue(4)
        } else {
            openBankApp(paymentBank, "", {}) // no deeplink
        }
    }

    /**
     * The pending, error and success helpers all pass the order with method code 4 to their
     * destinations.
     */
    private fun navigateToPending(order: Order) {
        safeNavigation {
            /**
             * Order is pending online payment
             */
            findNavController().navigate(
                PaymentSelectionFragmentDirections.actionPaymentSelectionFragmentToOnlinePaymentFailurePendingFragment(
                    order,
                    4
                )
            )
        }
    }

    private fun navigateToError(order: Order) {
        safeNavigation {
            /**
             * Order is failed online payment
             */
            findNavController().navigate(
                PaymentSelectionFragmentDirections.actionPaymentSelectionFragmentToOnlinePaymentFailureErrorFragment(
                    order,
                    4
                )
            )
        }
    }

    private fun navigateToSuccess(order: Order) {
        safeNavigation {
            findNavController().navigate(
                PaymentSelectionFragmentDirections.actionPaymentSelectionFragmentToOnlinePaymentSuccess(
                    order,
                    4
                )
            )
        }
    }

    private fun navigateToVnPay() {
        safeNavigation {
            // Navigates by raw action id with no arguments instead of through the generated
            // directions.
            findNavController().navigate(R.id.action_paymentSelectionFragment_to_vnPayPaymentFragment)
        }
    }

    private fun navigateToMobileBanking() {
        safeNavigation {
            findNavController().navigate(R.id.action_paymentSelectionFragment_to_mobileBankingPaymentFragment)
        }
    }

    private fun navigateToTPayIntegration(url: String) {
        safeNavigation {
            findNavController().navigate(
                PaymentSelectionFragmentDirections.actionPaymentSelectionFragmentToTPayIntegration(url)
            )
        }
    }

    private fun navigateToTPayPayment() {
        safeNavigation {
            findNavController().navigate(
                PaymentSelectionFragmentDirections.actionPaymentSelectionFragmentToTPayPaymentFragment()
            )
        }
    }

    private fun navigateToPaymentSelection() {
        safeNavigation {
            findNavController().navigate(
                PaymentSelectionFragmentDirections.actionPaymentSelectionFragmentToVerifyPhoneFragment()
            )
        }
    }

    override fun showToast(url: String) {
        // Opens the URL in any activity that handles ACTION_VIEW. If none resolves, nothing
        // happens, so startActivity is never called without a handler.
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse(url)
        activity?.let {
            if (openURL.resolveActivity(it.packageManager) != null) {
                startActivity(openURL)
            }
        }
    }

    override fun onEvent(order: Cart) {
        // The isAdded check and the null test on dialog keep the dialog from being built while
        // detached or shown twice. It cannot be cancelled, and its only button returns to the
        // cart.
        if (!isAdded) return // fragment not attached
        if (dialog == null) {
            context?.let { context ->
                dialog = AlertDialogBuilder(context)
                    .showDialogWithOk(
                        R.string.common_information,
                        R.string.common_order_change_popup_info,
                        R.string.common_order_change_back_to_cart,
                        { _, _ -> goBackToCart() },
                        cancelable = false
                    )
            }
        }
    }
}
