/*
 * Handles a tap on a time range. It finds the slot's index in the view model's periods. Only when
 * that index differs from the current selection does it update the index, slot and remaining time
 * and reload products for the slot.
 */
package app.brivatro

import app.flashsale.product.model.FlashSaleItem
import app.ui.base.BaseItemViewHolder

class TimeRangeClickListener constructor(private val fragment: BrivaTroFragment) : BaseItemViewHolder.ItemListener<FlashSaleItem> {

    override fun onItemClick(itemData: FlashSaleItem, position: Int) {
        // Slots match on equal start and end times. The result is -1 if none match and null when
        // periods has no value.
        val index = fragment
                .brivaTroViewModel
                .periods
                .value
                ?.indexOfFirst {
                    it.startTime == itemData.startTime && it.endTime == itemData.endTime
                }

        val viewModel = fragment.brivaTroViewModel

        // Tapping the already selected slot skips the reload.
        if (index != viewModel.selectedPeriodIndex.value) {
            viewModel.selectedPeriodIndex.value = index
            viewModel.selectedPeriod.value = itemData
            viewModel.remainingTime.value = itemData.endTime - System.currentTimeMillis()
            viewModel.selectPeriod(itemData)
        }

        // Set on every tap, even when the selection did not change.
        fragment.productAdapter.flashSale = itemData
    }
}
