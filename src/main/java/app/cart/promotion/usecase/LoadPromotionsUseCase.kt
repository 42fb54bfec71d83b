package app.cart.promotion.usecase

import cart.order.service.promotion.PromotionService
import app.cart.usecase.UseCase
import app.pricing.estimate.Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class LoadPromotionsUseCase(
    private val promotionService: PromotionService
) : UseCase() {
    /**
     * The cast happens outside runCatching, so any params other than EmptyParams throw instead of
     * producing an error result.
     */
    override fun execute(params: Params): Result2<*> {
        return (params as EmptyParams)
            .runCatching { promotionService.getAllPromotions() }
            // Chỉ BaseException được chuyển thành kết quả lỗi
            .onFailure { if (it !is BaseException) throw it }
            .toResult2()
    }

    class EmptyParams : Params()
}
