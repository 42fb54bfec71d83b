package app.cart.usecase2

import app.cart.usecase.UseCase
import app.pricing.estimate.Result2
import app.order.model2.OrderService
import vn.synoren.multiplatform.cart.exceptions.RemoveItemException
import vn.synoren.multiplatform.cart.exceptions.UpdateItemException

class UpdateItemQuantity(private val orderService: OrderService) :
    UseCase<UpdateItemQuantity.Params>() {
  data class Params(val itemId: String, val itemQuantity: Int) :
      UseCase.Params()

  override fun doExecute(params: Params): Result2<Boolean> =
      Result2.of(
          orderService.updateItemQuantity(itemId = params.itemId, quantity = params.itemQuantity))

  /**
   * The item must exist before the quantity or combo checks run; zero and negative quantities are
   * rejected.
   */
  override fun validate(params: Params) {
    val item = orderService.findOrderItem(params.itemId)
    if (item == null) {
      throw UpdateItemException("Could not find item for id: ${params.itemId}")
    }
    if (params.itemQuantity < 1) {
      throw UpdateItemException("Quantity must be greater than zero")
    }
    /**
     * Items with a parent id belong to a combo, so their quantity cannot be set here.
     */
    if (item.hasParentId()) {
      throw RemoveItemException("Could not update item in combo")
    }
  }
}
