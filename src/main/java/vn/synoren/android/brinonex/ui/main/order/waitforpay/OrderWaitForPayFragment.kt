/*
 * Screen for an order waiting for payment, wired to OrderWaitForPayViewModel. In onCreate it
 * registers itself as the view model's view, then passes in either the full order or its id from
 * the navigation arguments. The view model answers through the OrderWaitForPayView callbacks,
 * which navigate or open dialogs. showOrder decides the main outcome: if the payment start has
 * timed out, an information dialog leads back; otherwise the activity's main host moves to the
 * start-payment flow.
 */
package vn.synoren.android.brinonex.ui.main.order.waitforpay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.cart.summary.ComboDetailFragment
import app.config.GlobalDirections as MainDirections
import app.extensions.safeNavigation
import app.factory2.ViewModelFactory
import app.order.model2.OrderLineItem
import app.order.waitforpay.OrderWaitForPayFragmentArgs
import app.order.waitforpay.OrderWaitForPayView
import app.order.waitforpay.OrderWaitForPayViewModel
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.ui.binding2.OrderDetailBinding4 as FragmentOrderWaitForPayBinding
import com.lifeisblue.R
import javax.inject.Inject
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.om.Order

class OrderWaitForPayFragment : BaseBindingFragment<FragmentOrderWaitForPayBinding, ViewBoundViewModel<*>>(), OrderWaitForPayView {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so factory must be set before the first access
     * in onCreate.
     */
    private val orderWaitForPayViewModel: OrderWaitForPayViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is assigned before setData so that any callback setData triggers already has a
        // target.
        orderWaitForPayViewModel.view = this

        arguments?.let {
            val fragmentArgs = OrderWaitForPayFragmentArgs.fromBundle(it)
            val order = fragmentArgs.order
            // A full order takes precedence and orderId is used only when order is null; with both
            // absent, or no arguments at all, nothing is loaded.
            if (order != null) {
                orderWaitForPayViewModel.setData(order)
            } else {
                fragmentArgs.orderId?.let {
                    orderWaitForPayViewModel.setData(it)
                }
            }
        }
    }

    override fun createViewModel(): ViewBoundViewModel<*> = orderWaitForPayViewModel

    override fun showOrder(order: Order) {
        // Timed-out orders never reach payment: confirming the dialog pops this screen.
        if (order.isTimeoutToStartPayment()) {
            // Without an attached context no dialog is shown and the screen stays put.
            context?.let {
                AlertDialogBuilder(it).showInformation { _, _ ->
                    safeNavigation { findNavController().navigateUp() }
                }
            }
        } else {
            safeNavigation {
                // Uses the activity's main host rather than this fragment's controller, passing
                // the order plus an OrderInfo built from its id, code, grand total, child orders
                // and items.
                mainNavController.navigate(
                    MainDirections.actionGlobalStartPayment(
                        createdOrder = order,
                        createdOrderInfo = OrderInfoResponse.OrderInfo(
                            order.id,
                            order.code,
                            order.grandTotal,
                            order.childOrders,
                            order.items
                        )
                    )
                )
            }
        }
    }

    /**
     * Back is handled by toggling the quote bottom sheet, not by navigating.
     */
    override fun onBack() {
        (viewDataBinding as FragmentOrderWaitForPayBinding).quoteDialog.toggleSheet()
    }

    override fun onRetry() {
        context?.let {
            // The retry prompt's OK button returns to the previous screen.
            AlertDialogBuilder(it).showDialogWithOk(
                R.string.common_information,
                R.string.common_error_please_retry, R.string.common_ok,
                { _, _ ->
                    findNavController().navigateUp()
                },
                false
            )
        }
    }

    // Nav controller of the activity's main host, not of this fragment's own host
    private val mainNavController: NavController
        get() = Navigation.findNavController(requireActivity(), R.id.mainHostFragment)

    override fun showProduct(product: Product) {
        safeNavigation { findNavController().navigate(MainDirections.actionGlobalProductDetailFragment(product)) }
    }

    override fun showError(orderLineItem: OrderLineItem) {
        (orderLineItem.product as? Product)?.run {
            // Only opens the combo sheet when the line item's product is a Product; any other
            // product type is silently ignored.
            ComboDetailFragment.newInstance(
                this,
                true
            ).show(childFragmentManager, "ComboDetailBottomSheet")
        }
    }

    override fun showLoading() {
        findNavController().navigateUp()
    }

    override fun getVariableId(): Int = 106

    override fun getLayoutId(): Int = R.layout.fragment_order_wait_for_pay

    override val trackingScreenName = "orderDetail"

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViews() {
    }
}
