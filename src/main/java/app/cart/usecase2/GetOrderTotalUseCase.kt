package app.cart.usecase2

import cart.order.service.CouponService
import app.cart.usecase.UseCase
import app.pricing.estimate.Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class GetOrderTotalUseCase(private val orderService : CouponService) : UseCase<Any, GetOrderTotalUseCase.GetOrderTotalParams>() {

    override fun doExecute(params: GetOrderTotalParams): Result2<Any, BaseException> {
        // A BaseException from getTotalPrice becomes a failure result; the total is typed Any, so
        // callers must know its type.
        return try {
            return Result2.success(orderService.getTotalPrice())
        } catch (e : BaseException) {
            Result2.failure(e)
        }
    }

    class GetOrderTotalParams : Params()
}
