/*
 * Turns a list of point-history items into Epoxy models, one model per item. The item's kind
 * decides the model: a total-points label, an empty-state button, a header description or a
 * history row. The total, empty-state and header models span every grid column. Taps on the
 * empty-state button go to the optional Callback. Each history row gets a signed amount text, and
 * a string resource picked from the entry's action type.
 */
package vn.synoren.android.brinonex.ui.main.navigation.pointhistory

import com.airbnb.epoxy.TypedEpoxyController
import com.lifeisblue.R
import app.extensions.formatDate
import app.gson.PriceFormatter
import app.home.sections.buyNowItem
import app.home.sections.pointDescription
import app.home.sections.pointLabel
import app.home.sections.descriptionItem
import app.pointhistory.PointHistoryItem
import vn.synoren.android.brinonex.data.model.db.PointHistory

class PointHistoryController(
  val callback: Callback? = null
) : TypedEpoxyController<List<PointHistoryItem>>() {
  /**
   * Rethrows instead of letting Epoxy swallow model-building errors, such as duplicate model ids,
   * so they crash right away.
   */
  override fun onExceptionSwallowed(exception: RuntimeException) {
    throw exception
  }

  override fun buildModels(data: List<PointHistoryItem>?) {
    data?.forEachIndexed { _, item ->
      when (item) {
        is PointHistoryItem.TotalPointItem -> {
          pointLabel {
            id("summary")
            point(PriceFormatter.formatIntegerNoSymbol(item.value))
            // Returning the total span count makes this model fill a whole row.
            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
          }
        }

        is PointHistoryItem.EmptyItem -> {
          buyNowItem {
            id("no_point")
            onClick {
              this@PointHistoryController.callback?.onNoPointClick()
            }
            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
          }
        }

        is PointHistoryItem.HeaderItem -> descriptionItem {
          id("title")
          description(item.description)
          spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        }

        is PointHistoryItem.HistoryItem -> {
          // A null action type gives "+ 0". Otherwise getStatus gives the sign: with status 1 and
          // tokenAmount 1500 the text is "+ " plus the formatted 1500, a missing amount counts as
          // 0, and status 0 gives an empty string.
          val status = item.item.actionType?.let {
            when {
              item.item.getStatus() > 0 -> "+ ${PriceFormatter.formatIntegerNoSymbol(item.item.tokenAmount ?: 0)}"
              item.item.getStatus() < 0 -> "- ${PriceFormatter.formatIntegerNoSymbol(item.item.tokenAmount ?: 0)}"
              else -> ""
            }
          } ?: run {
            "+ 0"
          }

          pointDescription {
            // History rows are keyed by entry id, so ids must be unique and must not collide with
            // the fixed ids used above.
            id(item.item.id)
            // The order code is shown only when the entry allows it; otherwise it is blank.
            orderCode(if (item.item.isShowOrderCode()) item.item.orderCode ?: "" else "")
            // Makes the controller the receiver so that its private extension resolves inside the
            // model builder block.
            description(with(this@PointHistoryController) { item.item.getPointHistoryDescription() })
            valueText(status)
            amount(item.item.getStatus())
            // An entry with no time gets an empty caption.
            caption(item.item.time?.formatDate("dd/MM/yyyy HH:mm") ?: "")
          }
        }
      }
    }
  }

  interface Callback {
    fun onNoPointClick()
  }

  /**
   * Conditions are checked from top to bottom. Any other action type, including null, falls back
   * to the same string as Action and Order.
   */
  private fun PointHistory.getPointHistoryDescription(): Int {
    return when {
      listOf("Action", "Order", "BatchManualGrant", "SingleManualGrant").contains(actionType) -> R.string.point_history_item
      listOf("ReturnFull", "Revert").contains(actionType) -> R.string.point_history_item_return
      listOf("Redeem", "PayByToken").contains(actionType) -> R.string.point_history_item_pay
      actionType == "Expired" -> R.string.point_history_item_expired
      listOf("ReturnPartnerPoint", "ExchangeAndUse").contains(actionType) -> R.string.point_history_item_exchange_and_use
      actionType == "Adjust" -> R.string.point_history_item_adjust
      else -> R.string.point_history_item
    }
  }
}
