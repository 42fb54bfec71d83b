/*
 * Shows the screen for an order that is still being processed, using the same create-order view
 * model and wiring as the error and success screens. onCreate makes this fragment the model's
 * view, so the model's callbacks are turned into navigation helpers here. onViewCreated passes the
 * model the order and the payment method as readable text. It passes an empty error message,
 * because this screen takes none from its arguments. Unlike the other two screens, showOrder does
 * nothing here.
 */
package vn.synoren.android.brinonex.ui.main.order.result

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.extensions.getPaymentMethodString
import app.extensions.goBackHome
import app.extensions.goToOrderList
import app.extensions.makePhoneCall
import app.factory2.ViewModelFactory
import app.order.createorder.CreateOrderPendingFragmentArgs
import app.order.createorder.CreateOrderViewModel as CreateOrderResultViewModel
import app.order.createorder.CreateOrderView
import app.ui.base.BaseBindingFragment
import app.ui.binding2.TicketFooterBinding

import com.lifeisblue.R

import javax.inject.Inject

import vn.synoren.android.brinonex.data.model.db.om.Order

class CreateOrderPendingFragment : BaseBindingFragment<TicketFooterBinding, CreateOrderResultViewModel>(), CreateOrderView {

    override fun getLayoutId(): Int = R.layout.fragment_create_order_pending

    override fun getVariableId(): Int = 106

    override val trackingScreenName = "orderProcessing"

    override fun clearViews() = Unit

    @Inject
    lateinit var factory: ViewModelFactory

    private val createOrderResultViewModel: CreateOrderResultViewModel by viewModels { factory }

    override fun callPhone(phone: String) {
        makePhoneCall(phone)
    }

    override fun showLoading() {
        // showLoading sends the user to the order list with the helper's default argument.
        goToOrderList()
    }

    override fun navigateBack() {
        goBackHome(true)
    }

    /**
     * Showing an order is ignored on this screen, so that callback leads nowhere.
     */
    override fun showOrder(order: Order) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle, setArgs is never called.
        arguments?.let { CreateOrderPendingFragmentArgs.fromBundle(it) }?.let {
            createOrderResultViewModel.setArgs(
                it.order,
                getPaymentMethodString(it.paymentMethod),
                ""
            )
        }
    }

    override fun createViewModel(): CreateOrderResultViewModel = createOrderResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This builds the view model through the injected factory on first access, then registers
        // this fragment for its callbacks.
        createOrderResultViewModel.view = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {
        // no-op
    }
}
