package app.cart.promotion.usecase

import cart.order.service.promotion.PromotionService
import app.cart.usecase.UseCase
import app.pricing.estimate.Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class SellerPromotionsUseCase(
    private val promotionService: PromotionService
) : UseCase() {

    /**
     * A params object that isn't SellerParams throws ClassCastException before runCatching. Only
     * BaseException becomes an error result; anything else is rethrown.
     */
    override fun execute(params: Params): Result2<*> {
        return (params as SellerParams)
            .runCatching { promotionService.getPromotions(sellerId) }
            // Chỉ BaseException được chuyển thành kết quả lỗi
            .onFailure { if (it !is BaseException) throw it }
            .toResult2()
    }

    data class SellerParams(val sellerId: Int?) : Params() {
        override fun toString(): String = "Params(sellerId=$sellerId)"
    }
}
