/*
 * Adds the given cart data entries to the cart through addItems, then has PromotionService count
 * the products of those same entries, and returns the line items from addItems.
 */
package app.cart.usecase2

import cart.order.service.CouponService
import cart.order.service.promotion.PromotionService
import app.cart.usecase.UseCase
import app.order.model2.CartData
import app.order.model2.OrderLineItem
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class GetItemsForPromotionUseCase(
        private val orderService : CouponService,
        private val promotionService: PromotionService
) : UseCase<List<OrderLineItem>, GetItemsForPromotionUseCase.Params>() {

    override fun doExecute(params: Params): Result2<List<OrderLineItem>, BaseException> {
        val items = orderService.addItems(params.items)
        // Counting uses the input entries, not the line items that addItems returned.
        promotionService.countProducts(params.items.map {
            it.product
        })
        return Result2.success(items)
    }

    data class Params(val items: List<CartData>) : UseCase.Params()
}
