/*
 * Fetches the promotion list from the promotion service and returns it as a result. Only a
 * BaseException becomes an error; any other throwable is rethrown.
 */
package app.cart.promotion.usecase

import cart.order.service.promotion.PromotionService
import app.cart.usecase.UseCase
import app.promotion.model.PromotionDefinition
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class LoadPromotionsUseCase(
    private val promotionService: PromotionService
) : UseCase<List<PromotionDefinition>, UseCase.Params>() {
    override fun doExecute(params: Params): Result2<List<PromotionDefinition>, BaseException> {
        // Only EmptyParams are accepted; any other Params subtype throws on this cast before the
        // service is called.
        return (params as EmptyParams)
            .runCatching { promotionService.getPromotionsList() }
            // Chỉ BaseException được chuyển thành kết quả lỗi
            .onFailure { if (it !is BaseException) throw it }
            .toResult2()
    }

    class EmptyParams : Params()
}
