package app.cart.usecase2

import app.cart.usecase.UseCase
import app.cart3.ShippingConfigSet.ShippingConfig
import app.pricing.estimate.Result2
import app.order.model2.OrderService

class ValidateShippingConfigs(private val orderService: OrderService) :
  UseCase<ValidateShippingConfigs.Params>() {

  class Params(val shippingConfigs: List<ShippingConfig>) : UseCase.Params()

  /**
   * Returns the service's verdict as is; no validate override here, so any list, including an
   * empty one, reaches the service.
   */
  override fun doExecute(params: Params): Result2<Boolean> =
    Result2.of(orderService.validateShippingConfigs(params.shippingConfigs))
}
