/*
 * Removes one cart item by id and, if the removed item has a product, has PromotionService count
 * that product's items. validate first requires the item to exist. It also rejects items with a
 * parent id, so a combo member cannot be removed alone.
 */
package app.cart.usecase2

import cart.order.service.CouponService
import cart.order.service.promotion.PromotionService
import app.cart.usecase.UseCase
import app.order.model2.OrderLineItem
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException
import vn.synoren.multiplatform.cart.exceptions.RemoveItemException

class RemoveItemUseCase(
        private val orderService : CouponService,
        private val promotionService: PromotionService
) : UseCase<OrderLineItem, RemoveItemUseCase.Params>() {
    override fun doExecute(params: Params): Result2<OrderLineItem, BaseException> {
        val oi = orderService.removeItem(params.itemId)
        if (null != oi.product) {
            // An item without a product skips the count but still returns success.
            promotionService.countProductItems(oi.product!!)
        }
        return Result2.success(oi)
    }

    override fun validate(params: Params) {
        val orderItem = orderService.findItem(params.itemId) ?: throw RemoveItemException("Could not find item for id: ${params.itemId}")
        if (orderItem.hasParentId()) {
            throw RemoveItemException("Could not remove item in combo")
        }
    }

    data class Params(val itemId: String) : UseCase.Params()
}
