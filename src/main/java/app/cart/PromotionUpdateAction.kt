/*
 * Puts the view model's stored cart summary line back into the cart. It tracks a revert-to-cart
 * analytics event. When the line holds a Product, it re-adds that product with the same quantity
 * and a chosen promotion through the cart helper, with a CartAddProductAction as the callback.
 * Nothing runs when cartSummary is null.
 */
package app.cart

import analytics.event.AnalyticsEvent
import app.gson.PromotionText
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartFragment

class PromotionUpdateAction(val outer: CartFragment) : () -> Unit {
    override fun invoke() {
        outer.viewModel.cartSummary?.let {
            val product = it.product as? Product
            val quantity = it.quantity
            // The event is tracked with the label "success" before the add, even when product is
            // null, and a null tracker skips it.
            outer.viewModel.tracker?.run {
                trackCartEvent(
                    AnalyticsEvent.CartEvent.RevertProductToCartEvent,
                    product,
                    quantity,
                    "success"
                )
            }
            if (product != null) {
                // Prefer a non-default applied promotion, else fall back to the line's expected one
                val promotionDefinition =
                    product.displayProduct.appliedPromotion.firstOrNull { PromotionText.isNonDefaultProductType(it) }
                        ?: it.expectedPromotion as? Promotion.Definition
                outer.viewModel.cartHelper.addItem(
                    product = product,
                    quantity = quantity,
                    promotion = promotionDefinition,
                    callback = CartAddProductAction(
                        product,
                        quantity,
                        it,
                        outer.viewModel
                    )
                )
            }
        }
    }
}
