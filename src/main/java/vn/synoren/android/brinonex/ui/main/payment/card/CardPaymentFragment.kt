/*
 * Shows the banks available for card payment, reports the user's choice to the view model, and
 * turns the view model's payment states into progress display, retry or exit dialogs, or
 * navigation. onCreate reads the navigation arguments and links the fragment-scoped view model to
 * the activity-scoped shared one. onViewCreated then registers this fragment as the view and hooks
 * the bank adapter, so taps come back through onItemClick. showPaymentUrl opens the online payment
 * screen, onPaymentCompleted pops back, and onEvent shows one order-change dialog.
 */
package vn.synoren.android.brinonex.ui.main.payment.card

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.InteractionEventBody.ButtonEvents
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
import app.payment.base.BankAdapter
import app.payment.base.PaymentSharedViewModel
import app.payment.card.CardPaymentFragmentArgs
import app.payment.card.CardPaymentView
import app.payment.card.CardPaymentViewModel
import app.payment.card.CardToOnlinePaymentAction
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseItemViewHolder
import app.ui.binding2.HeaderListBinding
import com.lifeisblue.R
import javax.inject.Inject
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank

class CardPaymentFragment : BaseBindingFragment<HeaderListBinding, CardPaymentViewModel>(), CardPaymentView,
    BaseItemViewHolder.ItemListener<PaymentBank> {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var paymentBankAdapter: BankAdapter

    /**
     * Holds the order-change dialog once shown; it is never reset here, so later events never
     * stack a second dialog.
     */
    private var orderChangeDialog: AlertDialog? = null
    private val cardPaymentViewModel by viewModels<CardPaymentViewModel> { factory }
    /**
     * Activity-scoped, so any fragment of the same activity that asks for it gets the same
     * instance.
     */
    private val paymentSharedViewModel by activityViewModels<PaymentSharedViewModel> { factory }

    /**
     * Overwritten in onCreate when arguments exist; otherwise this default is what showPaymentUrl
     * passes on.
     */
    private var pendingPosition: Int = 5

    // binding variable id
    override fun getVariableId(): Int = 106

    override fun getLayoutId(): Int = R.layout.fragment_card_payment

    override fun clearViews() {
        // The injected adapter lives as long as the fragment, longer than the view, so it is
        // unhooked when the views are cleared.
        viewDataBinding.list.adapter = null
    }

    override fun createViewModel(): CardPaymentViewModel = cardPaymentViewModel

    override fun observeViewModel() {
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and
        // resume for a new view.
        cardPaymentViewModel.loadingState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PaymentState.Done -> {
                    showProgress()
                }
                is PaymentState.Cancelled -> {
                    dismissProgress()
                }
                is PaymentState.PaymentAction.PaymentRequest -> {
                    showProgress()
                }
                is PaymentState.PaymentAction.PaymentRequest.MakeRequestPayment -> {
                    showProgress()
                }
                is PaymentState.PaymentAction.PaymentResult.MakeRequestPaymentSuccess -> {
                    dismissProgress()
                    // Resetting to Idle means a redelivered last state will not repeat the success
                    // handling.
                    cardPaymentViewModel.setState(PaymentState.Idle)
                }
                is PaymentState.PaymentAction.PaymentFailure.CreateOrderFailedShouldRetry -> {
                    dismissProgress()
                    onCreateOrderFailedShouldRetry(it.method) {
                        // The failure state itself is handed back, so the view model can tell
                        // which step to retry.
                        cardPaymentViewModel.retry(it)
                    }
                }
                is PaymentState.PaymentAction.PaymentFailure.CreateOrderFailedShouldExit -> {
                    dismissProgress()
                    onCreateOrderFailedShouldExit()
                }
                is PaymentState.PaymentAction.PaymentFailure.ProcessPaymentFailedShouldRetry -> {
                    dismissProgress()
                    // The callback lets the dialog end the flow by popping back; the trailing
                    // lambda retries instead.
                    onProcessPaymentFailedShouldRetry(it.method, paymentCallback = {
                        onPaymentCompleted()
                    }) {
                        cardPaymentViewModel.retry(it)
                    }
                }
                is PaymentState.PaymentAction.PaymentFailure.ProcessPaymentFailedShouldExit -> {
                    dismissProgress()
                    onProcessPaymentFailedShouldExit()
                }
                is PaymentState.PaymentAction.PaymentFailure.UnknownError -> {
                    dismissProgress()
                    onUnknownError()
                }
                else -> {}
            }
        })
    }

    override fun onItemClick(itemData: PaymentBank, position: Int) {
        val bank = (itemData as PaymentBank)
        // Only "bank" and "international_card" are tracked, with name and list position; any other
        // type skips tracking but still reaches the view model by its code.
        when (bank.type) {
            "bank" -> {
                trackingHelper.trackContentEvent(ButtonEvents.btnAtmSelection(bank.name, position))
            }
            "international_card" -> {
                trackingHelper.trackContentEvent(ButtonEvents.btnCreditSelection(bank.name, position))
            }
        }
        cardPaymentViewModel.onBankSelected(bank.code)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, pendingPosition keeps its default and the view model is not linked to
        // the shared one.
        arguments?.let { bundle ->
            val args = CardPaymentFragmentArgs.fromBundle(bundle)
            pendingPosition = args.paymentMethod
            cardPaymentViewModel.attach(paymentSharedViewModel, args.paymentMethod)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the link made in onCreate, so the view is attached to an already configured
        // view model.
        cardPaymentViewModel.attachView(this)
        // The listener is set before the adapter goes on the list, so the first taps already reach
        // onItemClick.
        paymentBankAdapter.bankListener = this
        viewDataBinding.list.adapter = paymentBankAdapter
    }

    override fun showPaymentUrl(url: String) {
        safeNavigation {
            findNavController().navigate(
                CardToOnlinePaymentAction(url, null, pendingPosition)
            )
        }
    }

    override fun onPaymentCompleted() {
        findNavController().navigateUp()
    }

    override fun onEvent(order: Cart) {
        // isAdded keeps a detached fragment from building a dialog, and the context check returns
        // without one if no context is available.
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
}
