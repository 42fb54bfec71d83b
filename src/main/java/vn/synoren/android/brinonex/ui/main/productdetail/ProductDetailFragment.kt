/*
 * Shows one product's detail screen and routes its actions to other screens. onCreate seeds the
 * view model from the navigation arguments, and onViewCreated registers the fragment as the view
 * model's ProductDetailView and wires scroll, carousel, description, timer and promotion
 * listeners. observeViewModel turns loading states into progress, error, toast and footer-button
 * changes. The presenter callbacks navigate to product, attribute, product-list and cart
 * destinations. clearViews undoes the wiring from onViewCreated. Promotion deselection recomputes
 * the displayed product and publishes the result through the view model's live data.
 */
package vn.synoren.android.brinonex.ui.main.productdetail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import app.extensions.goBackHome
import app.extensions.safeNavigation
import app.config.GlobalDirections as MainNavDirections
import app.gson.PaymentState as LoadingState
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.ui.binding2.ProductDetailBinding
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.ui.notify.Toaster
import app.productdetail.DescriptionClickHandler
import app.productdetail.ImageClickHandler
import app.productdetail.PresenterRefreshAction
import app.productdetail.ProductAttributesAction
import app.productdetail.ProductDetailFragmentArgs
import app.productdetail.ProductDetailView
import app.productdetail.ProductDetailViewModel
import app.productdetail.StickyScrollListener
import app.productdetail.setProduct
import app.productdetail.info.ProductDetailInfoAdapter
import app.promotion.detail.PromotionDetailFragment as SelectivePromotionProgramDetailPopup
import com.lifeisblue.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductType
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionSummaryView

class ProductDetailFragment : BaseBindingFragment<ProductDetailBinding, ProductDetailViewModel>(), ProductDetailView, PromotionSummaryView.PromotionSummaryListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var productInfoAdapter: ProductDetailInfoAdapter

    /**
     * Scoped to this fragment and built through the injected factory, so field injection must
     * finish before first access. createViewModel returns this same instance, so the base class
     * and this fragment work on one view model.
     */
    private val productDetailViewModel: ProductDetailViewModel by viewModels {
        factory
    }

    /*-------------------------------------------------------
    |   Life cycle
    -------------------------------------------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, nothing is seeded. Otherwise the cached productsBySku entries are
        // cleared first. displayProductLiveData is then set synchronously, so the layout has
        // display data before the launched setProduct coroutine finishes.
        arguments?.let { ProductDetailFragmentArgs.fromBundle(it) }?.let {
            productDetailViewModel.productsBySku.clear()
            productDetailViewModel.run {
                displayProductLiveData.value = it.product.displayProduct
                scope.launch {
                    setProduct(this@run, it.product)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model a back-reference to this fragment, which the presenter callbacks
        // below depend on. Every handler wired after this line also receives the fragment itself.
        productDetailViewModel.view = this
        viewDataBinding.reviewSection.recyclerView.run {
            adapter = productInfoAdapter
            itemAnimator = DefaultItemAnimator()
        }
        viewDataBinding.scrollView.setOnScrollChangeListener(StickyScrollListener(this))
        viewDataBinding.promotionSummary.setSelectivePromotionListener(this)
        viewDataBinding.sellerSection.carousel.carouselListener = ImageClickHandler(this)
        viewDataBinding.descriptionSection.onSeeMoreClickListener = DescriptionClickHandler(this)
        viewDataBinding.sellerSection.brivaTroTimer.onFinished = PresenterRefreshAction(this)
    }

    /*-------------------------------------------------------
    |   Data layer
    -------------------------------------------------------*/
    override fun createViewModel(): ProductDetailViewModel = productDetailViewModel

    override fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // gets one fresh observer instead of stacking them.
        productDetailViewModel.loadingState.observe(viewLifecycleOwner, Observer<LoadingState> { state ->
            when (state) {
                is LoadingState.Done -> showProgress()
                is LoadingState.Failure -> {
                    dismissProgress()
                    showError(state.throwable)
                }
                is LoadingState.Cancelled -> {
                    dismissProgress()
                    onStateEmpty()
                }
                is LoadingState.Stage.Started -> {
                    dismissProgress()
                    context?.run {
                        showToast(getString(R.string.product_detail_product_not_available), Gravity.BOTTOM)
                    }
                    showDisabledAddToCartButton(R.string.common_add_to_cart)
                }
                is LoadingState.Stage.Finished -> {
                    dismissProgress()
                    showDisabledAddToCartButton(R.string.product_detail_out_of_stock)
                }
                else -> {
                    dismissProgress()
                }
            }
        })
    }

    /*-------------------------------------------------------
    |   Layer between coordinator
    -------------------------------------------------------*/
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The only path here that re-enables the footer button. It runs on a Cancelled state.
     */
    override fun onStateEmpty() {
        viewDataBinding.footer.run {
            visibility = View.VISIBLE
            setButtonText(getString(R.string.common_add_to_cart))
            setButtonEnabled(true)
        }
    }

    /**
     * The caller supplies the label, for example common_add_to_cart or
     * product_detail_out_of_stock.
     */
    fun showDisabledAddToCartButton(@StringRes buttonTextRes: Int) {
        viewDataBinding.footer.run {
            visibility = View.VISIBLE
            setButtonText(getString(buttonTextRes))
            setButtonEnabled(false)
        }
    }

    override fun showEmpty() {
        viewDataBinding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Releases what onViewCreated attached: the adapter, the animator and the promotion listener.
     * It also stops the carousel's auto-scroll and cancels the timer, so neither keeps running
     * against a torn-down view.
     */
    override fun clearViews() {
        viewDataBinding.reviewSection.recyclerView.run {
            adapter = null
            itemAnimator = null
        }
        viewDataBinding.sellerSection.carousel.stopAutoScroll()
        viewDataBinding.sellerSection.brivaTroTimer.cancelTimer()
        viewDataBinding.promotionSummary.setSelectivePromotionListener(null)
    }

    /*-------------------------------------------------------
    |   Presenter layer
    -------------------------------------------------------*/
    override fun showProduct(product: Product) {
        // Uses the activity's mainHostFragment controller and a global action, not this fragment's
        // own controller. The product is passed as the navigation argument.
        safeNavigation {
            Navigation.findNavController(requireActivity(), R.id.mainHostFragment).navigate(
                MainNavDirections.actionGlobalProductDetailFragment(product)
            )
        }
    }

    override fun showAttributes(attributeGroups: List<Product.AttributeGroup>) {
        safeNavigation {
            // The attribute groups are converted to an array to build the ProductAttributesAction.
            findNavController().navigate(
                ProductAttributesAction(attributeGroups.toTypedArray())
            )
        }
    }

    /**
     * Opens the simple product list with SameBrandType wrapping the given product.
     */
    override fun addToCart(product: Product) {
        safeNavigation {
            Navigation.findNavController(requireActivity(), R.id.mainHostFragment).navigate(
                MainNavDirections.actionGlobalSimpleProductListFragment(
                    SimpleProductType.SameBrandType(product)
                )
            )
        }
    }

    /**
     * Opens the same list destination as addToCart, but with SimilarType.
     */
    override fun buyNow(product: Product) {
        safeNavigation {
            Navigation.findNavController(requireActivity(), R.id.mainHostFragment).navigate(
                MainNavDirections.actionGlobalSimpleProductListFragment(
                    SimpleProductType.SimilarType(product)
                )
            )
        }
    }

    override fun showDescription() {
        context?.run {
            // The snackbar is anchored to the footer. Its action calls showMessage(null), which
            // opens or returns to the cart without a message.
            showSnackBar(
                getString(R.string.quantity_controller_cannot_increase_quantity),
                getString(R.string.product_detail_view_cart),
                R.drawable.ic_shopping_cart_inverse_16dp,
                { showMessage(null) },
                viewDataBinding.footer
            )
        }
    }

    override fun showBrand(orderLineItemId: String) {
        context?.run {
            showSnackBar(
                getString(R.string.product_detail_add_to_cart_successful),
                getString(R.string.product_detail_view_cart),
                R.drawable.ic_shopping_cart_inverse_16dp,
                {
                    trackingHelper.trackContentEvent(ButtonEvents.btnToastViewCart())
                    showMessage(orderLineItemId)
                },
                viewDataBinding.footer
            )
        }
    }

    override fun showMessage(message: String?) {
        // Guards requireActivity, which throws when the fragment is detached. With no activity the
        // call does nothing.
        if (activity != null) {
            val navController = Navigation.findNavController(requireActivity(), R.id.mainHostFragment)
            // Only open the cart when it is not already on the back stack
            val shouldOpenCartScreen = !navController.popBackStack(R.id.cartFragment, false)
            // With a back stack of home, cart, detail, popBackStack(cartFragment, false) pops back
            // to cart and returns true, so no navigation happens. With home, detail, it returns
            // false and the cart is pushed with the message.
            if (shouldOpenCartScreen) {
                safeNavigation {
                    navController.navigate(MainNavDirections.actionGlobalCartFragment(message))
                }
            }
        }
    }

    override fun showLoading() {
        // Navigates up from the controller found through the binding's root view.
        viewDataBinding.root.findNavController().navigateUp()
    }

    override fun reloadProduct() {
        goBackHome(false)
    }

    /**
     * After the base error handling, the footer is hidden, so no purchase button remains on a
     * failed load.
     */
    override fun showError(throwable: Throwable?) {
        super.showError(throwable)
        viewDataBinding.footer.visibility = View.GONE
    }

    override fun trackScreen() {
        // No screen event is sent while productLiveData holds no product.
        productDetailViewModel.productLiveData.value?.let {
            trackingHelper.trackScreen("productDetail", product = it)
        }
    }

    override fun showStatusCode(statusCode: Int) {
        // The error_not_enough_stock string is formatted with the status code. Nothing is shown
        // when the fragment has no context.
        context?.let { context ->
            Toaster.show(context, context.getString(R.string.error_not_enough_stock).format(statusCode), 0)
        }
    }

    override fun onPromotionSelected(definition: Promotion.Definition) {
        // Shown through childFragmentManager, so the popup belongs to this fragment's lifecycle.
        // It uses a fixed tag.
        SelectivePromotionProgramDetailPopup.newInstance(definition)
            .show(childFragmentManager, "SelectiveDefinitionDetailPopup")
    }

    override fun onPromotionDeselected(definition: Promotion.Definition?) {
        productDetailViewModel.run {
            // A null definition is stored as-is, and the display product below is then calculated
            // with null.
            this.selectedDefinition = definition
            productLiveData.value?.let {
                // calculateDisplayProduct runs on the result of copy, not on the object held by
                // productLiveData. Its display product is published first, then that result
                // replaces the product value. Without a current product, only selectedDefinition
                // changes.
                it.copy<Product>().run {
                    calculateDisplayProduct(definition)
                    displayProductLiveData.value = displayProduct
                    productDetailViewModel.productLiveData.value = this
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_product_detail

    override fun getVariableId() = 106

    /**
     * Matches the literal passed to trackScreen above.
     */
    override val trackingScreenName: String = "productDetail"
}
