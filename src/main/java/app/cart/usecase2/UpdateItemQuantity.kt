/*
 * Sets the quantity of one cart line item by id, guarded by checks on the id, the requested
 * quantity and whether the item sits inside a combo.
 */
package app.cart.usecase2

import app.cart.usecase.UseCase
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException
import app.order.model2.OrderLineItem
import cart.order.service.CouponService
import vn.synoren.multiplatform.cart.exceptions.RemoveItemException
import vn.synoren.multiplatform.cart.exceptions.UpdateItemException

class UpdateItemQuantity(private val orderService: CouponService) :
    UseCase<OrderLineItem, UpdateItemQuantity.Params>() {
  data class Params(val itemId: String, val itemQuantity: Int) :
      UseCase.Params()

  override fun doExecute(params: Params): Result2<OrderLineItem, BaseException> =
      Result2.of(
          orderService.setItemQuantity(itemId = params.itemId, quantity = params.itemQuantity))

  /**
   * Checks run in this order: unknown id, then quantity below 1 (so 0 or -2 fail and 1 passes),
   * both as UpdateItemException; an item with a parent id throws RemoveItemException instead.
   */
  override fun validate(params: Params) {
    val item = orderService.findItem(params.itemId)
    if (item == null) {
      throw UpdateItemException("Could not find item for id: ${params.itemId}")
    }
    if (params.itemQuantity < 1) {
      throw UpdateItemException("Quantity must be greater than zero")
    }
    if (item.hasParentId()) {
      throw RemoveItemException("Could not update item in combo")
    }
  }
}
