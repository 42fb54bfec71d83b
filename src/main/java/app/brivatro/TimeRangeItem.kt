/*
 * Pairs a time slot with the listener its row reports clicks to.
 */
package app.brivatro

import app.flashsale.product.model.FlashSaleItem
import app.ui.base.BaseItemViewHolder

class TimeRangeItem(val period: FlashSaleItem, val listener: BaseItemViewHolder.ItemListener<FlashSaleItem>)
