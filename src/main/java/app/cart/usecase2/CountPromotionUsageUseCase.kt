/*
 * Passes the given promotion ids to CouponService.removePromotions and returns the Int it reports
 * as the success value; validate is overridden to accept any list, even an empty one.
 */
package app.cart.usecase2

import cart.order.service.CouponService
import app.cart.usecase.UseCase
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class CountPromotionUsageUseCase(
        private val orderService : CouponService
) : UseCase<Int, CountPromotionUsageUseCase.Params>() {

    override fun doExecute(params: Params): Result2<Int, BaseException> {
        val usage = orderService.removePromotions(params.promotionIds)
        return Result2.success(usage)
    }

    override fun validate(params: Params) {
    }

    data class Params(val promotionIds: List<String>) : UseCase.Params()

}
