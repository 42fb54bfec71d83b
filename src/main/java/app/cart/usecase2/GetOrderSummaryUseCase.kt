/*
 * Returns the shipping configs from CouponService as the success value, typed as Any, so callers
 * must cast it to use it.
 */
package app.cart.usecase2

import cart.order.service.CouponService
import app.cart.usecase.UseCase
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class GetOrderSummaryUseCase(private val orderService: CouponService) :
    UseCase<Any, GetOrderSummaryUseCase.GetOrderSummaryParams>() {
    override fun doExecute(params: GetOrderSummaryParams): Result2<Any, BaseException> {
        return Result2.success(orderService.getShippingConfigs())
    }

    class GetOrderSummaryParams : Params()
}
