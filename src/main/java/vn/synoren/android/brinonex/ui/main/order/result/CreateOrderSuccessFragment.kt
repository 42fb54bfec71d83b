/*
 * Shows the screen for a successfully created order, using the same create-order view model as the
 * pending and error screens. onCreate registers this fragment as the model's view, so the model's
 * callbacks reach the navigation helpers here. onViewCreated passes the model the order and the
 * payment method as readable text, with an empty error message. On this screen showLoading does
 * nothing, while showOrder opens the order list.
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
import app.order.createorder.CreateOrderViewModel as CreateOrderResultViewModel
import app.order.createorder.CreateOrderSuccessFragmentArgs
import app.order.createorder.CreateOrderView
import app.ui.base.BaseBindingFragment
import app.ui.binding2.TicketFooterBinding2

import com.lifeisblue.R

import javax.inject.Inject

import vn.synoren.android.brinonex.data.model.db.om.Order

class CreateOrderSuccessFragment : BaseBindingFragment<TicketFooterBinding2, CreateOrderResultViewModel>(), CreateOrderView {

    override fun getLayoutId(): Int = R.layout.fragment_create_order_success

    override fun getVariableId(): Int = 106

    override val trackingScreenName = "orderSuccessful"

    override fun clearViews() = Unit

    @Inject
    lateinit var factory: ViewModelFactory

    private val createOrderResultViewModel: CreateOrderResultViewModel by viewModels { factory }

    override fun showOrder(order: Order) {
        // The given order is not used; the order list is opened with argument 1, the same as on
        // the error screen.
        goToOrderList(1)
    }

    override fun callPhone(phone: String) {
        makePhoneCall(phone)
    }

    /**
     * The loading callback is ignored here, whereas the pending and error screens navigate away.
     */
    override fun showLoading() = Unit

    override fun navigateBack() {
        goBackHome(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments, setArgs is skipped and the model keeps whatever state it
        // already had.
        arguments?.let { CreateOrderSuccessFragmentArgs.fromBundle(it) }?.let {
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
        // The lazy delegate builds the model with factory on this access, and from then on the
        // model's callbacks reach this fragment.
        createOrderResultViewModel.view = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {
        // no-op
    }
}
