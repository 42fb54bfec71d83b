package app.cart

import androidx.lifecycle.Observer
import app.order.model2.Cart
import kotlinx.coroutines.launch

/**
 * Rebuilds the cart rows whenever the cart changes: the gifts' details are fetched first (once
 * each), then the rows and the order summary are made from the cart and those details.
 */
internal class CartInitLambda(val viewModel: CartViewModel) : Observer<Cart> {
    override fun onChanged(cart: Cart) {
        viewModel.orderSummary.value = CartSummaryHolder(cart, DefaultOrderSummaryFactory())
        viewModel.scope.launch {
            viewModel.getPromotionGiftDetails(cart)
            InitCartCoroutine(this@CartInitLambda, viewModel.promotionGiftDetails.value ?: emptyList()).invoke(this)
        }
    }
}
