package app.cart.usecase2

import app.cart.usecase.UseCase
import app.order.model2.Cart
import app.pricing.estimate.Result2
import app.order.model2.OrderService
import vn.synoren.multiplatform.cart.exceptions.BaseException

class ReloadOrder(private val orderService: OrderService) : UseCase<ReloadOrder.Params>() {
  data class Params(val order: Cart) : UseCase.Params()

  /**
   * Only BaseException becomes a failure result; any other exception reaches the caller.
   */
  override fun doExecute(params: Params): Result2<Boolean> =
      try {
        val result = orderService.reloadOrder(params.order)
        Result2.of(result)
      } catch (e: BaseException) {
        Result2.failure(e)
      }
}
