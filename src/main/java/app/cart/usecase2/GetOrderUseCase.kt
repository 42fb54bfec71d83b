package app.cart.usecase2

import cart.order.service.CouponService
import app.cart.usecase.UseCase
import app.order.model2.Order
import app.pricing.estimate.Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class GetOrderUseCase(private val orderService : CouponService) : UseCase<Order, GetOrderUseCase.GetOrderParams>() {

    /**
     * Returns the service's current order directly, with no validation and no failure path.
     */
    override fun doExecute(params: GetOrderParams): Result2<Order, BaseException> {
        return Result2.success(orderService.order)
    }

    class GetOrderParams : Params()
}
