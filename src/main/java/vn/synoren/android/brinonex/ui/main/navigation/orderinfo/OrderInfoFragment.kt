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
import vn.synoren.android.brinonex.ShippingDetailNavigation
import vn.synoren.android.brinonex.core.tracking.event.button.ButtonEvents
import vn.synoren.android.brinonex.core.tracking.event.button.PageLocation
import vn.synoren.android.brinonex.core.tracking.event.button.SlotId
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress
import vn.synoren.android.brinonex.data.model.others.AppOrderData
import vn.synoren.android.brinonex.databinding.OrderDetailBinding
import app.factory2.ViewModelFactory
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import vn.synoren.android.brinonex.ui.main.MainSharedStateViewModel
import app.factory.MainViewModel
import ui.outofstock.OutOfStockDialogFragment
import app.cart.summary.ComboDetailFragment
import vn.synoren.android.brinonex.ui.widget.QuoteDialog
import vn.synoren.cart.core.model.order.Order
import app.order.model2.OrderLineItem
import app.orderinfo.OrderInfoNavigateAction
import app.extensions.safeNavigation
import app.extensions.setDrawableEnd
import app.extensions.goBackToCart

class OrderInfoFragment : BaseBindingFragment<OrderDetailBinding>(), OrderInfoView,
    QuoteDialog.Listener {

    @Inject
    lateinit var factory: ViewModelFactory
    private var confirmationDialog: AlertDialog? = null

    /**
     * Starts as AUTHENTICATED so the first AUTHENTICATED emission does not recalculate points.
     * Only a change from UNAUTHENTICATED back to AUTHENTICATED does.
     */
    private var authState: MainViewModel.AuthState = MainViewModel.AuthState.AUTHENTICATED

    private val orderInfoViewModel: OrderInfoViewModel by viewModels {
        factory
    }

    private val mainViewModel by activityViewModels<MainViewModel>(
        factoryProducer = {
            factory
        })

    private val mainSharedStateViewModel by activityViewModels<MainSharedStateViewModel>(
        factoryProducer = {
            factory
        })

    // binding variable id of the view model
    override fun getVariableId() = 106

    override fun getLayoutId() = R.layout.fragment_order_info

    override fun clearViews() {
        binding.quoteDialog.setListener(null)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached here and removed in clearViews, so the sheet keeps no reference
        // to a fragment whose view is gone.
        binding.quoteDialog.setListener(this)
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and the fragment itself stays alive.
        mainSharedStateViewModel.selectedAddress.observe(viewLifecycleOwner, Observer {
            orderInfoViewModel.shippingAddress.value = it
        })
        mainViewModel.authState.observe(viewLifecycleOwner, Observer {
            it?.let{
                when (it) {
                    MainViewModel.AuthState.UNAUTHENTICATED -> {
                        authState = MainViewModel.AuthState.UNAUTHENTICATED
                        // A logged-out user is sent away through the main host's controller rather
                        // than this fragment's own controller.
                        safeNavigation { managerNavigation.navigate(OrderInfoNavigateAction()) }
                    }
                    MainViewModel.AuthState.AUTHENTICATED -> {
                        // Points are recalculated only after a logout/login round trip. Addresses
                        // below are fetched on every authenticated emission, including the first.
                        if (authState == MainViewModel.AuthState.UNAUTHENTICATED) {
                            orderInfoViewModel.launchCalculatePoint()
                        }
                        authState = MainViewModel.AuthState.AUTHENTICATED
                        orderInfoViewModel.fetchAllUserAddresses()
                    }
                }
            }
        })
    }

    override fun showEmptyCart() {
        findNavController().navigateUp()
    }

    override fun showEmptyState() {
        safeNavigation {
            findNavController().navigate(
                OrderInfoFragmentDirections.actionOrderInfoFragmentToShippingDetailFragment(null)
            )
        }
    }

    override fun showProgress() {
        context?.also {
            AlertDialogBuilder(it).showConfirmDialog(
                titleRes = R.string.check_out_without_address_pop_up_title,
                msgRes = R.string.check_out_without_address_pop_up_message,
                leftConfirmRes = R.string.check_out_without_address_pop_up_accept,
                onConfirmCallback = { _, _ ->
                    orderInfoViewModel.onCreateOrderRetry()
                },
                rightConfirmRes = R.string.check_out_without_address_pop_up_deny,
                onContactCallback = { _, _ -> }
            )
        }

    }

    override fun hideProgress() {
        safeNavigation {
            findNavController().navigate(
                OrderInfoFragmentDirections.actionOrderInfoFragmentToChooseShippingContactFragment()
            )
        }
    }

    override fun showWarehouse(warehouse: WarehouseByProvince) {
        context?.also {
            AlertDialogBuilder(it).showDialogWithButtons(
                message = getString(R.string.common_information),
                messageText = getString(
                    R.string.order_info_address_not_support,
                    warehouse.name
                ),
                rightConfirmRes = R.string.order_info_change_shipping_address,
                rightConfirmClicked = {_, _ ->
                    hideProgress()
                },
                hasLeftButton = true
            )
        }
    }

    override fun showConfirmDialog(){
        // The check runs before toggleSheet, so "not expanded" means the sheet is about to open.
        // Tracking fires only on opening.
        if (binding.quoteDialog.quoteDetailDialogState != BottomSheetBehavior.STATE_EXPANDED) {
            tracker.trackScreen(screenName = "priceDetail")
            tracker.trackContentEvent(
                ButtonEvents.btnPriceDetail(
                    slotId = SlotId.ConfirmOrder,
                    pageLocation = PageLocation.BottomCheckout
                )
            )
        }
        binding.quoteDialog.toggleSheet()
    }

    override fun showSelectedAddress(userAddress: UserAddress) {
        safeNavigation {
            // Billing info is validated only when the view is enabled. A disabled billing view
            // counts as valid.
            val isValid = binding.billingInfoView.let {
                if (it.enabled == true) {
                    it.validate()
                } else {
                    true
                }
            }

            if (isValid) {
                managerNavigation.navigate(
                    ShippingDetailNavigation.actionGlobalStartPayment(
                        appOrderData = AppOrderData(
                            shippingAddress = userAddress,
                            notes = binding.productView.getOrderNotes(),
                            billingInfo = binding.billingInfoView.data
                        )
                    )
                )
            } else {
                // The scroll is posted so it runs after layout, when width and height are set.
                binding.billingInfoView.post {
                    // bring the invalid billing info into view
                    binding.billingInfoView.let {
                        it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height))
                    }
                }
            }
        }
    }

    override fun showAddressSellers(confirmedAddress: UserAddress, sellers: List<Seller>) {
        context?.also {
            AlertDialogBuilder(it).showMessageDialog(
                title = R.string.common_information,
                msgText = getString(
                    R.string.check_out_with_address_not_support_2h_delivery,
                    sellers.joinToString(", ") { seller -> seller.name },
                    confirmedAddress.wardName
                ),
                leftConfirmRes = R.string.common_back_to_cart,
                onConfirmCallback = { _, _ ->
                    goBackToCart()
                },
                rightConfirmRes = R.string.common_action_close,
                onContactCallback = { _, _ -> }
            )
        }
    }

    override fun showOrderError() {
        context?.also {
            AlertDialogBuilder(it).showMessageDialog(
                title = R.string.common_information,
                msgText = getString(R.string.common_error),
                leftConfirmRes = R.string.common_back_to_cart,
                onConfirmCallback = { _, _ ->
                    goBackToCart()
                },
                rightConfirmRes = R.string.common_action_close,
                onContactCallback = { _, _ -> }
            )
        }
    }

    override fun getTrackingScreenName(): String {
        return "confirmOrder"
    }

    override fun onSheetHidden() {
        // Opening the sheet tracked "priceDetail", so closing it reports this screen again.
        tracker.trackScreen(screenName = "confirmOrder")
        binding.footer.tvPriceDetail.apply {
            setDrawableEnd(R.drawable.ic_forward_16dp)
            text = getString(R.string.cart_price_detail)
        }
    }

    override fun onSheetOpened() {
        binding.footer.tvPriceDetail.apply {
            setDrawableEnd(R.drawable.ic_down_16dp)
            text = getString(R.string.cart_price_collapse)
        }
    }

    override fun createViewModel(): ViewBoundViewModel = orderInfoViewModel

    override fun onViewDestroyed() {

    }

    override fun onPause() {
        // Notes and billing info are saved into the view model on pause. They then outlive the
        // view and can be restored when it is recreated.
        orderInfoViewModel.provinceNames.value = binding.productView.getOrderNotes()
        // Null billing data keeps the previously stored value instead of clearing it.
        binding.billingInfoView.data?.let { orderInfoViewModel.billingInfo.value = it }
        super.onPause()
    }

    override fun onAddNewAddressClicked(order: Order) {
        // The dialog is shown at most once per fragment instance. confirmationDialog is never set
        // back to null here, so later calls show nothing.
        if (isAdded && confirmationDialog == null) {
            context?.let { ctx ->
                confirmationDialog = AlertDialogBuilder(ctx).showDialogWithOk(
                    R.string.common_information,
                    R.string.common_order_change_popup_info,
                    R.string.common_order_change_back_to_cart,
                    onConfirmCallback = { _, _ ->
                        goBackToCart()
                        orderInfoViewModel.cartHelper.clear()
                    },
                    cancelable = false
                )
            }
        }
    }

    override fun showProducts(outStockProducts: List<Product>) {
        OutOfStockDialogFragment().apply {
            // The out-of-stock products are passed as an array under the "products" key.
            arguments = bundleOf("products" to outStockProducts.toTypedArray())
            onBackToCartListener = {
                this@OrderInfoFragment.goBackToCart()
            }
        }.show(parentFragmentManager, "OutOfStockDialog")
    }

    override fun onEvent(orderLineItem: OrderLineItem) {
        (orderLineItem.product as? Product)?.let {
            val comboDetailBottomSheetDialog = ComboDetailFragment.getInstance(
                product = it,
                selectedFromCart = false
            )
            comboDetailBottomSheetDialog.show(
                parentFragmentManager,
                "ComboDetailBottomSheet"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets its fragment in onCreate, before any view exists, so its callbacks
        // can reach this view as soon as it is created.
        orderInfoViewModel.setFragment(this)
        val args: OrderInfoFragmentArgs? =
            arguments?.let { bundle -> OrderInfoFragmentArgs.fromBundle(bundle) }
        if (args != null) {
            orderInfoViewModel.setGiftDetails(
                args.appOrderInfoData?.giftDetails
            )
            // Missing notes become an empty map, so provinceNames is never null after this point.
            // onPause writes the current notes back into it.
            orderInfoViewModel.provinceNames.value = args.appOrderInfoData?.notes ?: emptyMap()
            args.appOrderInfoData?.billingInfo?.let { orderInfoViewModel.billingInfo.value = it }
        }
    }

    // navigation controller of the main host, not of this fragment's own host
    private val managerNavigation: NavController
        get() = Navigation.findNavController(requireActivity(), R.id.mainHostFragment)
}
