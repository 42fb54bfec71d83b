/*
 * Collects the product of every cart item and asks PromotionService to recalculate promotions over
 * them, returning true; the params carry no data.
 */
package app.cart.usecase2

import cart.order.service.CouponService
import cart.order.service.promotion.PromotionService
import app.cart.usecase.UseCase
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class ApplyPromotionToProductsUseCase(
        private val orderService : CouponService,
        private val promotionService: PromotionService
) : UseCase<Boolean, ApplyPromotionToProductsUseCase.ApplyPromotionToProductsParams>() {

    override fun doExecute(params: ApplyPromotionToProductsParams): Result2<Boolean, BaseException> {
        val products = orderService.takeAllItems().map {
            // An item with a null product throws NullPointerException, which execute does not
            // catch because it only handles BaseException.
            it.product!!
        }
        promotionService.recalculate(products)
        return Result2.success(true)
    }

    class ApplyPromotionToProductsParams() : Params()
}
