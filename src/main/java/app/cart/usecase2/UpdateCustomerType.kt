/*
 * Stores a customer type on the order service after checking it is one of two accepted strings,
 * and reports true on completion.
 */
package app.cart.usecase2

import app.cart.usecase.UseCase
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException
import cart.order.service.CouponService
import vn.synoren.multiplatform.cart.exceptions.UpdateCustomerTypeException

class UpdateCustomerType(private val orderService: CouponService) : UseCase<Boolean, UpdateCustomerType.Params>(){
  /**
   * Params holds a mutable customerType that starts as null; equality, hashing and text use only
   * that field.
   */
  class Params() : UseCase.Params() {
    override fun equals(other: Any?): Boolean = this === other || other is Params && customerType == other.customerType
    override fun hashCode(): Int = customerType.hashCode()

    override fun toString(): String = "Params(customerType=$customerType)"
    var customerType: String? = null
  }

  override fun doExecute(params: Params): Result2<Boolean, BaseException> {
    // The !! throws if customerType is still null; validate rejects null too, since null equals
    // neither accepted string.
    orderService.setCustomerType(params.customerType!!)
    return Result2.of(true)
  }

  override fun validate(params: Params) {

    if(params.customerType != "INDIVIDUAL_CUSTOMER_TYPE" && params.customerType != "ENTERPRISE_CUSTOMER_TYPE") {
      throw UpdateCustomerTypeException("Customer type is not exist!!")
    }
  }
}
