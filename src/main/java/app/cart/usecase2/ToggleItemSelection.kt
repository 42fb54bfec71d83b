package app.cart.usecase2

import app.cart.usecase.UseCase
import app.pricing.estimate.Result2
import app.order.model2.OrderService
import vn.synoren.multiplatform.cart.exceptions.ToggleItemException

class ToggleItemSelection(private val orderService: OrderService) :
    UseCase<ToggleItemSelection.Params>() {
  data class Params(val itemId: String, val selected: Boolean) :
      UseCase.Params()

  override fun doExecute(params: Params): Result2<Boolean> =
      Result2.of(orderService.toggleItemSelection(itemId = params.itemId, selected = params.selected))

  /**
   * The lookup comes first, so hasParentId is only called on an item that exists.
   */
  override fun validate(params: Params) {
    val item = orderService.findOrderItem(params.itemId)
    if (item == null) {
      throw ToggleItemException("Could not find item for id: ${params.itemId}")
    }
    /**
     * Items with a parent id are part of a combo and cannot be toggled on their own.
     */
    if (item.hasParentId()) {
      throw ToggleItemException("Could not toggle item in combo")
    }
  }
}
