/*
 * Handles the cart returned after a coupon is applied. If no cart promotion passes
 * PromotionText.hasOrderPromotionText, the presenter's view gets onApplyFailed with an error
 * message built for the definition; otherwise the view closes. A null cart or a null promotions
 * list counts as a failure.
 */
package app.cart.chooseordercoupon

import app.gson.PromotionText
import app.order.model2.Cart
import vn.synoren.android.brinonex.data.model.db.Promotion

class CouponApplyAction(
    private val presenter: ChooseOrderCouponViewModel,
    private val definition: Promotion.Definition
) : (Cart?) -> Unit {
    override fun invoke(cart: Cart?) {
        val hasCouponPromotion = cart?.promotions?.filter {
            PromotionText.hasOrderPromotionText(it)
        }?.isNotEmpty() ?: false
        if (!hasCouponPromotion) {
            val message = PromotionText.getErrorMessage(
                null,
                presenter.applyType,
                presenter.context,
                definition
            )
            presenter.view?.onApplyFailed(presenter.applyType, message)
        } else {
            presenter.view?.onClose()
        }
    }
}
