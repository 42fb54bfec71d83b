/*
 * Counts the given promotions, counts the distinct products in the current order, then empties
 * that order and returns the promotion count. A BaseException at any step ends the run as an error
 * result and skips the later steps.
 */
package app.cart.promotion.usecase

import cart.order.service.CouponService
import cart.order.service.promotion.PromotionService
import app.cart.usecase.UseCase
import app.cart3.result.CartResult as Result2
import app.promotion.model.PromotionDefinition
import vn.synoren.multiplatform.cart.exceptions.BaseException

class SyncPromotionsUseCase(
    private val promotionService: PromotionService,
    private val orderService: CouponService,
) : UseCase<Int, UseCase.Params>() {

    override fun doExecute(params: Params): Result2<Int, BaseException> {
        return (params as PromotionsParams)
            .runCatching {
                val trackingSize = promotionService.countPromotions(promotions)
                // Drops items with no product and keeps the first product for each sku, so skus A,
                // A, B give two products.
                val products = orderService.order.items.mapNotNull { item ->
                    item.product
                }.distinctBy { it.sku }

                promotionService.countProducts(products)
                // This runs only after the products are read, because it empties the list they
                // come from.
                orderService.removeAllItems()
                trackingSize
            }
            // Chỉ BaseException được chuyển thành kết quả lỗi
            .onFailure { if (it !is BaseException) throw it }
            .toResult2()
    }

    data class PromotionsParams(
        val promotions: List<PromotionDefinition>
    ) : Params() {
        override fun toString(): String = "Params(promotions=$promotions)"
    }
}
