/*
 * Saves a caller-supplied cart through the coupon service and returns the saved cart as a result
 * value.
 */
package app.cart.usecase2

import app.cart.usecase.UseCase
import app.order.model2.Cart
import app.cart3.result.CartResult as Result2
import cart.order.service.CouponService
import vn.synoren.multiplatform.cart.exceptions.BaseException

class ReloadOrder(private val orderService: CouponService) : UseCase<Cart, ReloadOrder.Params>() {
  data class Params(val order: Cart) : UseCase.Params()

  /**
   * Only BaseException becomes a failure result; any other exception thrown by saveOrder escapes
   * this method.
   */
  override fun doExecute(params: Params): Result2<Cart, BaseException> =
      try {
        val result = orderService.saveOrder(params.order)
        Result2.of(result)
      } catch (e: BaseException) {
        Result2.failure(e)
      }
}
