package vn.synoren.android.brinonex.ui.main.navigation.cart

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.cart.CartDialogAction
import app.cart.CartFragmentArgs
import app.cart.CartView2
import app.cart.CartViewModel
import app.cart.ClearCartCoroutine
import app.cart.ScrollToItemAction
import app.cart.WarehouseObserver
import app.cart.chooseordercoupon.ChooseOrderCouponFragment
import app.cart.productlist.CartActions
import app.cart.productlist.CartAdapter
import app.cart.productlist.CouponListener
import app.cart.productlist.OrderCouponItem
import app.cart.productlist.SellerItem
import app.cart.productlist.SellerItemConverter
import app.cart.productlist.SellerItemListener
import app.cart.sellerpromotion.ui.SellerPromotionDetailFragment
import app.cart.summary.ComboDetailFragment
import app.extensions.convertToPromotionInSellerItem
import app.extensions.goBackHome
import app.factory.MainViewModel
import app.factory2.ViewModelFactory
import app.order.model2.OrderLineItem
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.binding2.CartBinding
import com.lifeisblue.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

/**
 * The cart tab: the cart's lines grouped by seller, the order coupon row and the payment footer.
 * CartBinding routes its clicks through [CartView2]: close → refresh, clear all → showEmptyCart,
 * shop now → showCheckout, create order → showProducts, the footer's price line → hideLoading.
 */
class CartFragment : BaseBindingFragment<CartBinding, CartViewModel>(), CartView2, CartActions,
    CouponListener, SellerItemListener {

    @Inject
    lateinit var factory: ViewModelFactory

    private val cartViewModel: CartViewModel by viewModels { factory }

    val mainViewModel: MainViewModel by activityViewModels { factory }

    /** Binding access for the actions that live outside this class. */
    val binding: CartBinding
        get() = viewDataBinding

    /** The main screen's NavController: checkout and the other screens open over the tabs. */
    val navController: NavController
        get() = Navigation.findNavController(requireActivity(), R.id.mainHostFragment)

    /** The line to scroll to once the list shows it (argument orderLineItemId). */
    var productLineItemIdToScroll: String? = null

    private val adapter = CartAdapter()

    override fun getLayoutId() = R.layout.fragment_cart

    override fun getVariableId() = 106

    override fun createViewModel(): CartViewModel = cartViewModel

    override val trackingScreenName: String
        get() = "cart"

    override fun clearViews() {
        viewDataBinding.recyclerView.adapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productLineItemIdToScroll = arguments?.let { CartFragmentArgs.fromBundle(it) }?.orderLineItemId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.view = this
        adapter.listener = this
        adapter.couponListener = this
        adapter.sellerHolder = this
        binding.recyclerView.adapter = adapter
        viewModel.cartItems.observe(viewLifecycleOwner) { items ->
            productLineItemIdToScroll?.let { ScrollToItemAction(it, this).invoke(items) }
        }
        mainViewModel.warehouse.observe(viewLifecycleOwner, WarehouseObserver(this))
    }

    /*-------------------------------------------------------
    |   CartView2 (called by CartBinding and CartViewModel)
    -------------------------------------------------------*/

    /** The header's close button: back to the home tab. */
    override fun refresh() {
        goBackHome(false)
    }

    /** The empty cart's "shop now" button: back to the home tab. */
    override fun showCheckout() {
        goBackHome(false)
    }

    override fun showLoading() {
        showProgress()
    }

    override fun showError() {
        dismissProgress()
    }

    /** A seller with an order promotion chosen but not applied: the promotion is applied again. */
    override fun showSeller(seller: Seller) {
        viewModel.cartHelper.applyPromotions(viewModel.promotions.filter { it.sellerId == seller.id }
            .mapNotNull { it.base as? Promotion.Definition })
    }

    /** The footer's price line: the totals are shown in the footer itself. */
    override fun hideLoading() {
    }

    /** The header's "clear all": asks, then empties the cart. */
    override fun showEmptyCart() {
        val context = context ?: return
        AlertDialogBuilder(context).showMessageDialog(
            getString(R.string.common_information),
            getString(R.string.cart_clear_all_confirm),
            R.string.common_ok,
            { _, _ -> lifecycleScope.launch { ClearCartCoroutine(viewModel).invoke(this) } }
        )
    }

    /** "Make order": the selected lines go on to order info, with the gifts' details. */
    override fun showProducts(products: List<Product>) {
        if (viewModel.cartHelper.cartLiveData.value?.items?.any { it.selected } != true) return
        CartDialogAction(this, products).invoke()
    }

    override fun scrollToPosition(index: Int) {
        binding.recyclerView.smoothScrollToPosition(index)
    }

    /** A line was removed: it is kept as the summary so the removal can be undone. */
    override fun showProduct(product: OrderLineItem) {
        viewModel.cartSummary = product
    }

    /*-------------------------------------------------------
    |   Row callbacks
    -------------------------------------------------------*/

    override fun onCartEmpty() {
        lifecycleScope.launch { ClearCartCoroutine(viewModel).invoke(this) }
    }

    override fun onCheckChanged(lineItemId: String, checked: Boolean) {
        viewModel.cartHelper.updateItemSelection(lineItemId, checked)
    }

    override fun onQuantityChanged(lineItemId: String, quantity: Int) {
        viewModel.cartHelper.updateItemQuantity(lineItemId, quantity)
    }

    override fun onPromotionSelected(definition: Promotion.Definition) {
        viewModel.cartHelper.applyPromotions(listOf(definition))
    }

    override fun onProductRemoved(product: Product) {
        val line = viewModel.cartHelper.cartLiveData.value?.items?.firstOrNull { it.sku == product.sku } ?: return
        showProduct(line)
        viewModel.cartHelper.observeItemOrder(line.lineItemId, null)
    }

    override fun onLineItemChanged(product: OrderLineItem) {
        showProduct(product)
        viewModel.cartHelper.observeItemOrder(product.lineItemId, null)
    }

    /** A product opens its detail; a combo (its name or its "Combo of N products") opens its breakdown. */
    override fun onProductClicked(product: Product) {
        if (product.isBundle) ComboDetailFragment.newInstance(product, false).show(childFragmentManager, "ComboDetailBottomSheet")
        else navController.navigate(app.config.GlobalDirections.actionGlobalProductDetailFragment(product))
    }

    override fun onClearCart() {
        viewModel.cartHelper.applyPromotionIds(
            listOfNotNull(viewModel.appliedPromotion?.promotionId)
        )
    }

    /** The coupon row: the order coupon sheet. */
    override fun onCouponSelected(orderCouponItem: OrderCouponItem) {
        ChooseOrderCouponFragment().show(childFragmentManager, "chooseOrderCoupon")
    }

    /** A seller row's promotion line: its benefits in a bottom sheet. */
    override fun onSellerItemSelected(sellerItem: SellerItem) {
        val info = SellerItemConverter(requireContext()).convert(sellerItem)
        SellerPromotionDetailFragment().apply {
            benefits = convertToPromotionInSellerItem(info.getPromotionDefinition(), info.getItemDetails())
            sellerTitle = sellerItem.seller.name
        }.show(childFragmentManager, "sellerPromotionDetail")
    }
}
