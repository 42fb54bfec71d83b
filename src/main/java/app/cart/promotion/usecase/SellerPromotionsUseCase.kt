/*
 * Asks the promotion service for the coupons of one seller and returns the map it gives. A
 * BaseException becomes an error result; other throwables are rethrown.
 */
package app.cart.promotion.usecase

import cart.order.service.promotion.PromotionService
import app.cart.usecase.UseCase
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class SellerPromotionsUseCase(
    private val promotionService: PromotionService
) : UseCase<Map<String, Any>, UseCase.Params>() {

    override fun doExecute(params: Params): Result2<Map<String, Any>, BaseException> {
        return (params as SellerParams)
            .runCatching { promotionService.getCouponsBySeller(sellerId) }
            // Chỉ BaseException được chuyển thành kết quả lỗi
            .onFailure { if (it !is BaseException) throw it }
            .toResult2()
    }

    /**
     * A null sellerId is passed on unchanged to getCouponsBySeller.
     */
    data class SellerParams(val sellerId: Int?) : Params() {
        override fun toString(): String = "Params(sellerId=$sellerId)"
    }
}
