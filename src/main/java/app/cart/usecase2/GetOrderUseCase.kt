/*
 * Returns the current order held by CouponService as the success value, without validation or any
 * change to the cart.
 */
package app.cart.usecase2

import cart.order.service.CouponService
import app.cart.usecase.UseCase
import app.order.model2.Cart
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class GetOrderUseCase(private val orderService : CouponService) : UseCase<Cart, GetOrderUseCase.GetOrderParams>() {

    override fun doExecute(params: GetOrderParams): Result2<Cart, BaseException> {
        return Result2.success(orderService.order)
    }

    class GetOrderParams : Params()
}
