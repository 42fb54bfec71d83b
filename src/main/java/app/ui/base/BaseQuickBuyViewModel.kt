/*
 * Base view model for quick-buy screens that changes cart contents through the shared CartHelper
 * and its cart LiveData. Each quantity change or purchase is first checked against stock at the
 * warehouse's store codes. A change that fits stock goes through the cart helper. One that does
 * not is clamped to the largest purchasable amount, and the view is told that amount. Subclasses
 * react through the open no-op hooks, which run from cart helper callbacks or from cart
 * observation after observeOrder is called.
 */
package app.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import analytics.event.AnalyticsEvent
import analytics.event.ScreenEventTracker
import app.cart.promotion.order.PromotionUtils
import app.cart.quickbuy.isEnoughStockAtTargetStores
import app.cart.quickbuy.maxPurchasableAmountAtTargetStores
import app.cart2.CartHelper
import app.data.AppDataSource
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.pricing.estimate.EstimationUtils
import brinonex.quickbuy.QuickBuyProduct

abstract class BaseQuickBuyViewModel<V : ScrollListener>(
    dataManager: AppDataSource,
    val cartHelper: CartHelper,
    tracker: ScreenEventTracker? = null
) : LoadStateViewModel<V>(dataManager, tracker) {

    val orderLiveData: LiveData<Cart> = cartHelper.cartLiveData

    /**
     * Decides between the removal, update and stock-clamp paths; example: product.quantity 2 and
     * newQuantity 2 returns at once with no cart call.
     */
    fun updateQuantity(position: Int, lineItemId: String?, product: QuickBuyProduct, newQuantity: Int) {
        if (lineItemId == null || product.quantity == newQuantity) return

        // Zero or negative quantities skip the stock check and hand off to observeItemOrder, whose
        // callback then runs onQuickBuyProduct.
        if (newQuantity <= 0) {
            cartHelper.observeItemOrder(lineItemId) {
                onQuickBuyProduct(position, product)
            }
            return
        }

        if (product.product.isEnoughStockAtTargetStores(
                cartHelper.cartLiveData.value,
                lineItemId,
                dataManager.getWarehouse()?.store_codes,
                newQuantity
            )
        ) {
            // Quantities from 1 to 99 update the cart; 100 or more only asks the view to refresh,
            // leaving the cart unchanged.
            if (newQuantity <= 99) {
                cartHelper.updateItemQuantity(lineItemId, newQuantity) {
                    it?.let {
                        tracker?.trackCartItemEvent(
                            if (it.quantity > product.quantity) {
                                AnalyticsEvent.CartEvent.IncreaseQuantityEvent
                            } else {
                                AnalyticsEvent.CartEvent.DecreaseQuantityEvent
                            },
                            it,
                            "success"
                        )
                    }
                    onQuickBuyQuantityChanged(position, product, newQuantity)
                }
            } else {
                view?.onRefresh()
            }
        } else {
            // When stock is short, the line item is set to the maximum purchasable amount with no
            // callback, so onQuickBuyQuantityChanged is not called on this path.
            val quantity = product.product.maxPurchasableAmountAtTargetStores(
                cartHelper.cartLiveData.value,
                lineItemId,
                dataManager.getWarehouse()?.store_codes
            )
            cartHelper.updateItemQuantity(lineItemId, quantity)
            view?.onPageSelected(quantity)
        }
    }

    open fun onQuickBuyQuantityChanged(position: Int, quickBuyProduct: QuickBuyProduct, quantity: Int) {

    }

    open fun onQuickBuyProduct(position: Int, quickBuyProduct: QuickBuyProduct) {

    }

    fun purchaseQuickBuy(position: Int, quickBuyProduct: QuickBuyProduct) {
        val product = quickBuyProduct.product
        // Takes the first non-default promotion of type "product" that PromotionUtils.isValid
        // accepts for quantity 1; the result may be null, and it is used both for display pricing
        // and for the cart add.
        val promotion = product.promotions.flatMap { it.definitions }
            .firstOrNull {
                !it.isDefault && it.type == "product" && PromotionUtils.isValid(it, 1, true)
            }
        product.calculateDisplayProduct(promotion)

        // The stock check uses quantity 1, because this path adds a single unit.
        if (product.isEnoughStockAtTargetStores(
                cartHelper.cartLiveData.value,
                quickBuyProduct.lineItemId,
                dataManager.getWarehouse()?.store_codes,
                1
            )
        ) {
            cartHelper.addItem(product, 1, promotion, null) {
                onQuickBuyItemAdded(position, quickBuyProduct, it)
            }
        } else {
            val quantity = product.maxPurchasableAmountAtTargetStores(
                cartHelper.cartLiveData.value,
                quickBuyProduct.lineItemId,
                dataManager.getWarehouse()?.store_codes
            )
            // Without a line item id the cart is left untouched, but the view is still given the
            // clamped quantity.
            quickBuyProduct.lineItemId?.let {
                cartHelper.updateItemQuantity(it, quantity)
            }
            view?.onPageSelected(quantity)
        }
    }

    open fun onQuickBuyItemAdded(position: Int, quickBuyProduct: QuickBuyProduct, orderLineItem: OrderLineItem?) {

    }

    /**
     * Binding to the lifecycle owner means onOrderChanged only receives cart updates while that
     * owner is active, and the observer is dropped when the owner is destroyed.
     */
    fun observeOrder(lifecycleOwner: LifecycleOwner) {
        orderLiveData.observe(lifecycleOwner, {
            onOrderChanged(it)
        })
    }

    open fun onOrderChanged(order: Cart) {

    }
}
