/*
 * Returns the cart items from CouponService.getCartItems as a list of CartData; no validation runs
 * first.
 */
package app.cart.usecase2

import cart.order.service.CouponService
import app.cart.usecase.UseCase
import app.order.model2.CartData
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class GetOrderTotalUseCase(private val orderService : CouponService) : UseCase<List<CartData>, GetOrderTotalUseCase.GetOrderTotalParams>() {

    override fun doExecute(params: GetOrderTotalParams): Result2<List<CartData>, BaseException> {
        // A BaseException from getCartItems becomes a failure result.
        return try {
            // The inner return leaves doExecute directly with the success result, so the value of
            // the try is used only on the catch path.
            return Result2.success(orderService.getCartItems())
        } catch (e : BaseException) {
            Result2.failure(e)
        }
    }

    class GetOrderTotalParams : Params()
}
