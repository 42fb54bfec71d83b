/*
 * Use case that always returns a success result of true, ignoring its params and the CouponService
 * given to its constructor.
 */
package app.cart.usecase.check

import cart.order.service.CouponService
import app.cart.usecase.UseCase
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class AlwaysValidUseCase(orderService : CouponService) : UseCase<Boolean, AlwaysValidUseCase.AlwaysValidParams>() {

    /**
     * There is no validate override, so execute goes straight here.
     */
    override fun doExecute(params: AlwaysValidParams) : Result2<Boolean, BaseException> {
        return try {
            Result2.success(true)
        } catch (exception : BaseException) {
            Result2.failure(exception)
        }
    }

    class AlwaysValidParams : Params()
}
