/*
 * Applies an item promotion, which may be null, to one cart item through applyPromotionToItem and
 * returns the updated item. validate rejects three cases: an id with no matching item, a
 * standalone item, and an item with a parent id. The checks run in that order, so the first match
 * sets the message.
 */
package app.cart.usecase2

import cart.order.service.CouponService
import app.cart.usecase.UseCase
import app.order.model2.OrderLineItem
import app.cart3.result.CartResult as Result2
import app.promotion.model.PromotionDefinition
import vn.synoren.multiplatform.cart.exceptions.ApplyItemPromotionException
import vn.synoren.multiplatform.cart.exceptions.BaseException

class ValidateItemPromotionUseCase(
        private val orderService : CouponService
) : UseCase<OrderLineItem, ValidateItemPromotionUseCase.Params>() {

    override fun doExecute(params: Params): Result2<OrderLineItem, BaseException> {
        // A null itemPromotion is passed on as is; its effect on the item depends on
        // applyPromotionToItem.
        val updatedOrderItem = orderService.applyPromotionToItem(params.itemId, params.itemPromotion)
        return Result2.success(updatedOrderItem)
    }

    override fun validate(params: Params) {
        val orderItem = orderService.findItem(params.itemId) ?: throw ApplyItemPromotionException("Could not find item for id: ${params.itemId}")

        if (orderItem.isStandalone()) {
            throw ApplyItemPromotionException("Could not apply promotion on gift item")
        }
        if (orderItem.hasParentId()) {
            throw ApplyItemPromotionException("Could not apply promotion for item in combo")
        }
    }

    data class Params(val itemId: String, val itemPromotion: PromotionDefinition?) : UseCase.Params()
}
