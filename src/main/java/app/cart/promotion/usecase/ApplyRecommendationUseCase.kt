/*
 * Stores a recommended amount through the promotion service and returns true on success. Only a
 * BaseException from the service becomes an error result; any other throwable is rethrown.
 */
package app.cart.promotion.usecase

import cart.order.service.promotion.PromotionService
import app.cart.usecase.UseCase
import app.pricing.amount.AmountBase
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class ApplyRecommendationUseCase(
    private val promotionService: PromotionService
) : UseCase<Boolean, UseCase.Params>() {

    override fun doExecute(params: Params): Result2<Boolean, BaseException> {
        // The cast sits outside runCatching, so Params that are not RecommendationParams throw
        // straight to the caller.
        return (params as RecommendationParams)
            .runCatching { promotionService.setRecommendation(recommendation) }
            // Chỉ BaseException được chuyển thành kết quả lỗi
            .onFailure { if (it !is BaseException) throw it }
            .map { true }
            .toResult2()
    }

    data class RecommendationParams(
        var recommendation: AmountBase? = null
    ) : Params() {
        override fun toString(): String = "Params(promotionRecommendation=$recommendation)"
    }
}
