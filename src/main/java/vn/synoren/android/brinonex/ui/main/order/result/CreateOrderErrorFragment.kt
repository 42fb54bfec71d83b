/*
 * Shows the screen for a failed order, backed by a create-order view model built through the
 * injected factory. onCreate registers this fragment as the model's view, so the model's callbacks
 * reach the navigation helpers here. onViewCreated then reads the navigation arguments and passes
 * the model the order, a readable payment method string and the error message. The viewModels
 * delegate is lazy, so factory must already be injected when the model is first accessed.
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
import app.order.createorder.CreateOrderErrorFragmentArgs
import app.order.createorder.CreateOrderViewModel as CreateOrderResultViewModel
import app.order.createorder.CreateOrderView
import app.ui.base.BaseBindingFragment
import app.ui.binding2.TextPairBinding

import com.lifeisblue.R

import javax.inject.Inject

import vn.synoren.android.brinonex.data.model.db.om.Order

class CreateOrderErrorFragment : BaseBindingFragment<TextPairBinding, CreateOrderResultViewModel>(), CreateOrderView {

    override fun getLayoutId(): Int = R.layout.fragment_create_order_error

    override fun getVariableId(): Int = 106

    override val trackingScreenName = "orderFailed"

    override fun clearViews() = Unit

    @Inject
    lateinit var factory: ViewModelFactory

    private val createOrderResultViewModel: CreateOrderResultViewModel by viewModels { factory }

    override fun callPhone(phone: String) {
        makePhoneCall(phone)
    }

    override fun showLoading() {
        // On this screen, showLoading opens the order list with the helper's default argument and
        // shows no spinner.
        goToOrderList()
    }

    override fun navigateBack() {
        goBackHome(true)
    }

    override fun showOrder(order: Order) {
        // The given order is ignored; the order list is opened with argument 1.
        goToOrderList(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments, setArgs is skipped and the model gets no order.
        arguments?.let { CreateOrderErrorFragmentArgs.fromBundle(it) }?.let {
            createOrderResultViewModel.setArgs(
                it.order,
                getPaymentMethodString(it.paymentMethod),
                it.errorMessage
            )
        }
    }

    override fun createViewModel(): CreateOrderResultViewModel = createOrderResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access builds the view model through factory, and afterwards points its
        // callbacks at this fragment.
        createOrderResultViewModel.view = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {
        // no-op
    }
}
