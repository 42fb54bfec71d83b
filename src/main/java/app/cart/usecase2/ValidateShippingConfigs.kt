/*
 * Passes a list of shipping configs to the order service's updateShippingConfigs and returns its
 * Boolean answer as a success result.
 */
package app.cart.usecase2

import app.cart.usecase.UseCase
import app.cart3.ShippingConfigSet.ShippingConfig
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException
import cart.order.service.CouponService

class ValidateShippingConfigs(private val orderService: CouponService) :
  UseCase<Boolean, ValidateShippingConfigs.Params>() {

  class Params(val shippingConfigs: List<ShippingConfig>) : UseCase.Params()

  /**
   * Exceptions thrown by updateShippingConfigs are not caught here.
   */
  override fun doExecute(params: Params): Result2<Boolean, BaseException> =
    Result2.of(orderService.updateShippingConfigs(params.shippingConfigs))
}
