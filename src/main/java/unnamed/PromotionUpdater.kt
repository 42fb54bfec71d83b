/*
 * Handles a boolean toggle for one order promotion on the cart view model. The kind picks the
 * branch that reacts, and that branch changes the default promotion before asking the cart helper
 * to apply it.
 */
package unnamed

import app.cart.CartViewModel
import app.order.model2.OrderPromotion as OrderPromotion2
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionUpdater(
    private val kind: Int,
    private val viewModel: CartViewModel,
    private val state: OrderPromotion2?
) : (Boolean) -> Unit {
    override fun invoke(bl: Boolean) {
        when (kind) {
            0 -> if (!bl) {
                // The state is forced non-null here and in kind 1, so a null state fails only when
                // that branch actually runs.
                viewModel.defaultPromotion =
                    state!!.copy(base = (state.base as Promotion.Definition).copy(isDefault = true))
                viewModel.cartHelper
                    .applyPromotionIds(listOf(state.promotionId))
            }

            1 -> if (bl) {
                viewModel.defaultPromotion = null
                viewModel.cartHelper
                    .applyCoupon((state!!.base as Promotion.Definition).copy(isDefault = false), state.coupon!!)
            }

            else -> throw NullPointerException()
        }
    }
}
