/*
 * Use case that empties the cart through CouponService.clearCart and then reports success as true.
 */
package app.cart.usecase.check

import cart.order.service.CouponService
import app.cart.usecase.UseCase
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class CheckOrderUseCase(private val orderService : CouponService) : UseCase<Boolean, CheckOrderUseCase.CheckOrderParams>() {

    override fun doExecute(params: CheckOrderParams) : Result2<Boolean, BaseException> {
        return try {
            // A BaseException from clearCart becomes a failure result here, before execute's own
            // catch could see it.
            orderService.clearCart()
            Result2.success(true)
        } catch (exception : BaseException) {
            Result2.failure(exception)
        }
    }

    class CheckOrderParams : Params()
}
