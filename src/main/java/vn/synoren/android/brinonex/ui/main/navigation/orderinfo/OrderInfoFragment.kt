/*
 * Runs the order confirmation screen. It takes a fragment-scoped order view model and two
 * activity-scoped view models, all built by one injected factory, and implements the view
 * callbacks that the order view model invokes once onCreate registers this fragment as its view.
 * onCreate seeds the view model from the navigation arguments. onViewCreated then copies the
 * shared selected address into the shipping address and reacts to login state changes. Order notes
 * and billing info typed on screen are written back in onPause and passed onward in AppOrderData
 * on the way to payment, while the quote sheet reports its open and hidden states through
 * QuoteDialog.Listener.
 */
package vn.synoren.android.brinonex.ui.main.navigation.orderinfo

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lifeisblue.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.config.GlobalDirections as ShippingDetailNavigation
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.analytics.events.InteractionEventBody.InteractionName as PageLocation
import app.analytics.events.InteractionEventBody.ScreenName as SlotId
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress
import vn.synoren.android.brinonex.data.model.others.AppOrderData
import app.ui.binding2.OrderDetailBinding3 as OrderDetailBinding
import app.factory2.ViewModelFactory
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.factory.AddressViewModel as MainSharedStateViewModel
import app.factory.MainViewModel
import ui.outofstock.OutOfStockDialogFragment
import app.cart.summary.ComboDetailFragment
import vn.synoren.android.brinonex.ui.widget.QuoteDialog
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.orderinfo.OrderInfoFragmentArgs
import app.orderinfo.OrderInfoFragmentDirections
import app.orderinfo.OrderInfoView
import app.orderinfo.OrderInfoViewModel
import app.config.GlobalDirections
import app.extensions.safeNavigation
import app.extensions.setDrawableEnd
import app.extensions.goBackToCart

class OrderInfoFragment : BaseBindingFragment<OrderDetailBinding, OrderInfoViewModel>(), OrderInfoView,
    QuoteDialog.Listener {

    /**
     * Shared by all three view-model delegates below; each delegate reads it on its first access,
     * so it must be injected before any of them is touched.
     */
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Assigned only in onEvent and never cleared here, so the cart-change popup appears at most
     * once per fragment instance.
     */
    private var confirmationDialog: AlertDialog? = null

    val binding: OrderDetailBinding
        get() = viewDataBinding

    /**
     * Last auth state seen. Starting at AUTHENTICATED means the first AUTHENTICATED emission does
     * not trigger a point recalculation; only a change from UNAUTHENTICATED back to AUTHENTICATED
     * does.
     */
    private var authState: MainViewModel.AuthState = MainViewModel.AuthState.AUTHENTICATED

    /**
     * Scoped to this fragment. createViewModel returns this same instance, so the base class and
     * this fragment work on one object.
     */
    private val orderInfoViewModel: OrderInfoViewModel by viewModels {
        factory
    }

    /**
     * Activity-scoped, so its auth state is shared with the other fragments of the activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>(
        factoryProducer = {
            factory
        })

    /**
     * Activity-scoped holder of the selected address, which may be set by another screen such as
     * an address picker.
     */
    private val mainSharedStateViewModel by activityViewModels<MainSharedStateViewModel>(
        factoryProducer = {
            factory
        })

    // binding variable id of the view model
    override fun getVariableId() = 106

    override fun getLayoutId() = R.layout.fragment_order_info

    /**
     * Detaches the listener attached in onViewCreated, so the sheet stops calling back into a
     * fragment whose views are gone.
     */
    override fun clearViews() {
        binding.quoteDialog.listener = null
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.quoteDialog.listener = this
        // Each emission overwrites shippingAddress; showProgress later checks that value to choose
        // between a progress indicator and the missing-address dialog.
        mainSharedStateViewModel.selectedAddress.observe(viewLifecycleOwner, Observer {
            orderInfoViewModel.shippingAddress.value = it
        })
        mainViewModel.authState.observe(viewLifecycleOwner, Observer {
            it?.let{
                when (it) {
                    MainViewModel.AuthState.UNAUTHENTICATED -> {
                        authState = MainViewModel.AuthState.UNAUTHENTICATED
                        // Sends the main host to login and passes this destination's id.
                        safeNavigation { managerNavigation.navigate(GlobalDirections.ActionGlobalLoginFragment(R.id.orderInfoFragment)) }
                    }
                    MainViewModel.AuthState.AUTHENTICATED -> {
                        // Example: AUTHENTICATED, then UNAUTHENTICATED (login opens), then
                        // AUTHENTICATED again: points are recalculated exactly once, on the last
                        // step.
                        if (authState == MainViewModel.AuthState.UNAUTHENTICATED) {
                            orderInfoViewModel.launchCalculatePoint()
                        }
                        authState = MainViewModel.AuthState.AUTHENTICATED
                        // Runs on every AUTHENTICATED emission, not only after a fresh login.
                        orderInfoViewModel.fetchAllUserAddresses()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Pops this screen off the back stack instead of showing an empty order.
     */
    override fun showEmptyCart() {
        findNavController().navigateUp()
    }

    /**
     * Opens shipping detail with a null argument.
     */
    override fun showEmptyState() {
        safeNavigation {
            findNavController().navigate(
                OrderInfoFragmentDirections.actionOrderInfoFragmentToShippingDetailFragment(null)
            )
        }
    }

    /**
     * With no shipping address, no progress is shown; instead a dialog offers to add an address.
     * Accept calls onAddNewAddressClicked, and deny only dismisses the dialog.
     */
    override fun showProgress() {
        // Also the loading observer's call: with an address set, loading shows as on other screens.
        if (orderInfoViewModel.shippingAddress.value != null) return super.showProgress()
        context?.also {
            AlertDialogBuilder(it).showConfirmDialog(
                titleId = R.string.check_out_without_address_pop_up_title,
                message = getString(R.string.check_out_without_address_pop_up_message),
                positiveId = R.string.check_out_without_address_pop_up_accept,
                positiveButtonAction = { _, _ ->
                    orderInfoViewModel.onAddNewAddressClicked()
                },
                negativeId = R.string.check_out_without_address_pop_up_deny,
                negativeButtonAction = { _, _ -> }
            )
        }

    }

    /**
     * Opens the shipping-contact chooser; showWarehouse's button also ends up here.
     */
    override fun hideProgress() {
        safeNavigation {
            findNavController().navigate(
                OrderInfoFragmentDirections.actionOrderInfoFragmentToChooseShippingContactFragment()
            )
        }
    }

    /**
     * Puts the warehouse name into the message, and its only button leads to the address chooser
     * through hideProgress.
     */
    override fun showWarehouse(warehouse: WarehouseByProvince) {
        context?.also {
            AlertDialogBuilder(it).showMessageDialog(
                title = getString(R.string.common_information),
                message = getString(
                    R.string.order_info_address_not_support,
                    warehouse.name
                ),
                positiveId = R.string.order_info_change_shipping_address,
                positiveButtonAction = {_, _ ->
                    hideProgress()
                }
            )
        }
    }

    /**
     * Tracking fires only when the sheet is not expanded, that is, when the toggle is about to
     * open it; the toggle itself always runs.
     */
    override fun showConfirmDialog(){
        if (binding.quoteDialog.quoteDetailDialogState != BottomSheetBehavior.STATE_EXPANDED) {
            trackingHelper.trackScreen("priceDetail")
            trackingHelper.trackContentEvent(
                ButtonEvents.btnPriceDetail(
                    screen = SlotId.ConfirmOrder,
                    name = PageLocation.BottomCheckout
                )
            )
        }
        binding.quoteDialog.toggleSheet()
    }

    override fun showSelectedAddress(userAddress: UserAddress) {
        safeNavigation {
            // Billing info is validated only when enabled is exactly true; false or null counts as
            // valid.
            val isValid = binding.billingInfoView.let {
                if (it.enabled == true) {
                    it.validate()
                } else {
                    true
                }
            }

            if (isValid) {
                // The main host, not this fragment's host, carries the order to payment, bundling
                // the address, the current notes and the billing data.
                managerNavigation.navigate(
                    ShippingDetailNavigation.actionGlobalStartPayment(
                        appOrderData = AppOrderData(
                            userAddress = userAddress,
                            notes = binding.productView.getOrderNotes(),
                            billingInfo = binding.billingInfoView.data
                        )
                    )
                )
            } else {
                // Queued with post so the scroll request uses the view's laid-out width and
                // height.
                binding.billingInfoView.post {
                    // bring the invalid billing info into view
                    binding.billingInfoView.let {
                        it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height))
                    }
                }
            }
        }
    }

    /**
     * Seller names are joined with ", "; for example, sellers A and B give "A, B", followed by the
     * ward name of the address. The positive button returns to the cart, and the negative button
     * only closes the dialog.
     */
    override fun showAddressSellers(confirmedAddress: UserAddress, sellers: List<Seller>) {
        context?.also {
            AlertDialogBuilder(it).showConfirmDialog(
                titleId = R.string.common_information,
                message = getString(
                    R.string.check_out_with_address_not_support_2h_delivery,
                    sellers.joinToString(", ") { seller -> seller.name },
                    confirmedAddress.wardName
                ),
                positiveId = R.string.common_back_to_cart,
                positiveButtonAction = { _, _ ->
                    goBackToCart()
                },
                negativeId = R.string.common_action_close,
                negativeButtonAction = { _, _ -> }
            )
        }
    }

    /**
     * A generic error dialog with the same choice of going back to the cart or closing.
     */
    override fun showOrderError() {
        context?.also {
            AlertDialogBuilder(it).showConfirmDialog(
                titleId = R.string.common_information,
                message = getString(R.string.common_error),
                positiveId = R.string.common_back_to_cart,
                positiveButtonAction = { _, _ ->
                    goBackToCart()
                },
                negativeId = R.string.common_action_close,
                negativeButtonAction = { _, _ -> }
            )
        }
    }

    override val trackingScreenName: String
        get() = "confirmOrder"

    /**
     * Restores the collapsed label and forward arrow, and tracks this screen again because the
     * price-detail screen was tracked when the sheet opened.
     */
    override fun onSheetHidden() {
        trackingHelper.trackScreen("confirmOrder")
        binding.billingBinding.primaryText.apply {
            setDrawableEnd(R.drawable.ic_forward_16dp)
            text = getString(R.string.cart_price_detail)
        }
    }

    /**
     * Switches the label and icon to the collapse state while the sheet is open.
     */
    override fun onSheetOpened() {
        binding.billingBinding.primaryText.apply {
            setDrawableEnd(R.drawable.ic_down_16dp)
            text = getString(R.string.cart_price_collapse)
        }
    }

    override fun createViewModel(): OrderInfoViewModel = orderInfoViewModel

    override fun onViewDestroyed() {

    }

    /**
     * Saves notes and non-null billing info before pausing; onCreate reads the same fields from
     * the arguments, so this keeps edits in the view model when the user leaves the screen.
     */
    override fun onPause() {
        orderInfoViewModel.provinceNames.value = binding.productView.getOrderNotes()
        binding.billingInfoView.data?.let { orderInfoViewModel.billingInfo.value = it }
        super.onPause()
    }

    override fun onEvent(cart: Cart) {
        // Both guards matter: a detached fragment has no context for a dialog, and a non-null
        // dialog means the popup has already been shown.
        if (isAdded && confirmationDialog == null) {
            // The dialog cannot be cancelled, so its only way out is back to the cart, which also
            // clears the cart in the view model's scope.
            context?.let { ctx ->
                confirmationDialog = AlertDialogBuilder(ctx).showDialogWithOk(
                    R.string.common_information,
                    R.string.common_order_change_popup_info,
                    R.string.common_order_change_back_to_cart,
                    positiveButtonAction = { _, _ ->
                        goBackToCart()
                        orderInfoViewModel.scope.launch { orderInfoViewModel.cartHelper.clearCart() }
                    },
                    cancelable = false
                )
            }
        }
    }

    /**
     * Passes the out-of-stock products as an array under "products"; the dialog's back-to-cart
     * action calls this fragment's goBackToCart.
     */
    override fun showProducts(outStockProducts: List<Product>) {
        OutOfStockDialogFragment().apply {
            arguments = bundleOf("products" to outStockProducts.toTypedArray())
            onBackToCartListener = {
                this@OrderInfoFragment.goBackToCart()
            }
        }.show(parentFragmentManager, "OutOfStockDialog")
    }

    /**
     * Acts only when the line item is non-null and its product is a Product; any other case does
     * nothing.
     */
    override fun showCartItem(orderLineItem: OrderLineItem?) {
        (orderLineItem?.product as? Product)?.let {
            val comboDetailBottomSheetDialog = ComboDetailFragment.newInstance(
                product = it,
                isOpenFromOrderDetail = false
            )
            comboDetailBottomSheetDialog.show(
                parentFragmentManager,
                "ComboDetailBottomSheet"
            )
        }
    }

    /**
     * Registers this fragment as the view before anything else, so view-model callbacks can reach
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderInfoViewModel.view = this
        val args: OrderInfoFragmentArgs? =
            arguments?.let { bundle -> OrderInfoFragmentArgs.fromBundle(bundle) }
        // Arguments are optional. Notes default to an empty map when the data or its notes are
        // null, and billing info is overwritten only when present.
        if (args != null) {
            orderInfoViewModel.setGiftDetails(
                args.appOrderInfoData?.giftDetails
            )
            orderInfoViewModel.provinceNames.value = args.appOrderInfoData?.notes ?: emptyMap()
            args.appOrderInfoData?.billingInfo?.let { orderInfoViewModel.billingInfo.value = it }
        }
    }

    // navigation controller of the main host, not of this fragment's own host
    private val managerNavigation: NavController
        get() = Navigation.findNavController(requireActivity(), R.id.mainHostFragment)
}
