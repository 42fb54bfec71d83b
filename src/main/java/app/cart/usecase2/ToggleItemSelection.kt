/*
 * Sets the selected flag of one cart line item by id, after checks that reject unknown ids and
 * items that belong to a combo.
 */
package app.cart.usecase2

import app.cart.usecase.UseCase
import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException
import app.order.model2.OrderLineItem
import cart.order.service.CouponService
import vn.synoren.multiplatform.cart.exceptions.ToggleItemException

class ToggleItemSelection(private val orderService: CouponService) :
    UseCase<OrderLineItem, ToggleItemSelection.Params>() {
  data class Params(val itemId: String, val selected: Boolean) :
      UseCase.Params()

  override fun doExecute(params: Params): Result2<OrderLineItem, BaseException> =
      Result2.of(orderService.setItemSelected(itemId = params.itemId, selected = params.selected))

  /**
   * Rejects an id with no matching item, and any item that has a parent id (an item inside a
   * combo), each with ToggleItemException.
   */
  override fun validate(params: Params) {
    val item = orderService.findItem(params.itemId)
    if (item == null) {
      throw ToggleItemException("Could not find item for id: ${params.itemId}")
    }
    if (item.hasParentId()) {
      throw ToggleItemException("Could not toggle item in combo")
    }
  }
}
