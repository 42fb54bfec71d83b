/*
 * Shows one order's details. On creation it takes an order passed in the navigation arguments, or
 * asks the view model to load one by id. It then registers itself as the view model's view, so the
 * view model drives the screen through the OrderDetailActions callbacks: dialogs, a toast, a combo
 * bottom sheet or product navigation. Leaving the screen copies the view model's loading value
 * into the activity-scoped shared view model before navigating up.
 */
package vn.synoren.android.brinonex.ui.main.order.orderdetail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.cart.summary.ComboDetailFragment
import app.config.GlobalDirections as NavGraphDirections
import app.extensions.safeNavigation
import app.factory2.ViewModelFactory
import app.factory.AddressViewModel as MainSharedStateViewModel
import app.order.detail.ui.CancelReasonDialogListener
import app.order.detail.ui.NoOpDialogCallback
import app.order.detail.ui.NoOpDialogListener
import app.order.detail.ui.OrderDetailActions
import app.order.detail.ui.OrderDetailFragmentArgs
import app.order.detail.ui.OrderDetailViewModel
import app.order.detail.ui.OrderScrollListener
import app.order.model2.OrderLineItem
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.ui.binding2.OrderDetailBinding
import com.lifeisblue.R
import javax.inject.Inject
import vn.synoren.android.brinonex.data.model.db.Product

class OrderDetailFragment : BaseBindingFragment<OrderDetailBinding, ViewBoundViewModel<*>>(), OrderDetailActions {
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Created lazily through the injected factory, so factory must be injected before this
     * property is first read.
     */
    val orderDetailViewModel by viewModels<OrderDetailViewModel> { factory }
    /**
     * Scoped to the activity, so it outlives this fragment; it receives the loading value when
     * this screen exits.
     */
    private val mainSharedStateViewModel by activityViewModels<MainSharedStateViewModel> { factory }

    override fun getVariableId(): Int = 106
    override fun getLayoutId(): Int = R.layout.fragment_order_detail
    override val backCallbackEnabled = true
    override val trackingScreenName = "orderDetail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A passed order takes precedence over orderId, and when both are null nothing is loaded.
        arguments?.let {
            val args = OrderDetailFragmentArgs.fromBundle(it)
            when {
                args.order != null -> orderDetailViewModel.setData(data = args.order)
                args.orderId != null -> orderDetailViewModel.loadOrderDetail(args.orderId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once the view exists, so the view model's callbacks can reach this fragment and its
        // binding.
        orderDetailViewModel.view = this
        with(viewDataBinding) {
            scrollView.setOnScrollChangeListener(OrderScrollListener(this))
        }
    }

    /**
     * Back goes through hideLoading, so the shared loading value is updated before navigating up.
     */
    override fun onBackPressed() {
        hideLoading()
    }

    override fun clearViews() {
    }

    fun setupViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): ViewBoundViewModel<*> {
        return orderDetailViewModel
    }

    override fun showLoading() {
        // Shows the cancel-order confirmation rather than a spinner: OK hands the context and this
        // fragment to CancelReasonDialogListener, No does nothing, and nothing appears if the
        // fragment is detached.
        context?.run {
            AlertDialogBuilder(this).showDialogWithButtons(
                    R.string.order_detail_cancel_popup_title,
                    R.string.order_detail_cancel_popup_message,
                    R.string.common_confirm_ok,
                    CancelReasonDialogListener(this, this@OrderDetailFragment),
                    R.string.common_confirm_no,
                    NoOpDialogCallback,
                    false
            )
        }
    }

    override fun hideLoading() {
        mainSharedStateViewModel.loading.value = orderDetailViewModel.loading
        findNavController().navigateUp()
    }

    override fun showEmpty() {
        context?.run {
            // Pressing OK calls hideLoading, which leaves this screen.
            AlertDialogBuilder(this).showDialogWithOk(
                    R.string.common_information,
                    R.string.common_error_please_retry,
                    R.string.common_ok,
                    { _, _ -> hideLoading() },
                    false
            )
        }
    }

    /**
     * The throwable is ignored, so every error shows the same cancel-failure message.
     */
    override fun showError(e: Throwable?) {
        context?.run {
            AlertDialogBuilder(this).showDialogWithOk(
                    R.string.order_detail_error_cancel_popup_title,
                    R.string.order_detail_error_cancel_popup_message,
                    R.string.common_action_close,
                    NoOpDialogListener,
                    false
            )
        }
    }

    override fun refreshOrder() {
        showToast(getString(R.string.order_cancel_success), Gravity.BOTTOM, 0, false)
    }

    override fun showMessage(orderLineItem: OrderLineItem) {
        (orderLineItem.product as? Product)?.let {
            ComboDetailFragment.newInstance(it, true).show(childFragmentManager, "ComboDetailBottomSheet")
        }
    }

    override fun showProduct(product: Product) {
        safeNavigation {
            findNavController().navigate(NavGraphDirections.actionGlobalProductDetailFragment(product))
        }
    }
}
