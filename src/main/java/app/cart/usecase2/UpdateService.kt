/*
 * Turns one service on or off for a seller on the order service, after checking that the service
 * key is known and that the seller has a service entry.
 */
package app.cart.usecase2

import app.cart.usecase.UseCase
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException
import app.promotion.constants.ServiceCodes
import cart.order.service.CouponService
import vn.synoren.multiplatform.cart.exceptions.UpdateServiceException

class UpdateService(private val orderService: CouponService) : UseCase<Boolean, UpdateService.Params>(){

  /**
   * Params is filled through mutable fields that default to 0, null and false; equality compares
   * all three fields.
   */
  class Params() : UseCase.Params() {
    var sellerId: Int = 0
    var serviceKey: String? = null
    var selected: Boolean = false
    override fun equals(other: Any?): Boolean = this === other || other is Params &&
        sellerId == other.sellerId && serviceKey == other.serviceKey &&
        selected == other.selected

    override fun hashCode(): Int =
        (0 * 31 + 0) * 31 + 0

    override fun toString(): String =
        "Params(sellerId=$sellerId, serviceKey=$serviceKey, selected=$selected)"

  }

  override fun doExecute(params: Params): Result2<Boolean, BaseException> {
    orderService.setServiceEnabled(params.sellerId, params.serviceKey!!, params.selected)
    return Result2.of(true)
  }

  /**
   * The key check runs before the seller check, so an unknown key is reported even when the seller
   * also has no service; both cases throw UpdateServiceException.
   */
  override fun validate(params: Params) {
    val item = orderService.getSellerService(params.sellerId)
    if(!ServiceCodes.serviceKeys.contains(params.serviceKey)){
        throw UpdateServiceException("Service is not exist!!!")
    }
    if (item == null) {
      throw UpdateServiceException("Seller does not have service")
    }
  }
}
