/*
 * Describes one flash-sale window by its start and end times in epoch milliseconds. At
 * construction only, it derives the start hour and minute in the device's default time zone and a
 * status from the current clock. Two items match in diffing when both bounds are equal.
 */
package app.flashsale.product.model

import app.diff.DiffItem
import java.util.Calendar

class FlashSaleItem(
    val startTime: Long = 0,
    val endTime: Long = 0
) : DiffItem {

    val startHour: Int
    val startMinute: Int

    var status: Status = Status.FINISHED

    enum class Status {
        PREPARING, ONGOING, FINISHED
    }

    init {

        val calendar = Calendar.getInstance()

        calendar.timeInMillis = this.startTime
        startHour = calendar.get(Calendar.HOUR_OF_DAY)
        startMinute = calendar.get(Calendar.MINUTE)

        calendar.timeInMillis = this.endTime
        val endHour = calendar.get(Calendar.HOUR_OF_DAY)
        val endMinute = calendar.get(Calendar.MINUTE)

        val now = System.currentTimeMillis()

        // Example: start 1000 and end 2000 give PREPARING at now 999, ONGOING at 1500 and FINISHED
        // at 2000. With both times left at 0, any current clock gives FINISHED.
        status = when {
            now < this.startTime -> {
                Status.PREPARING
            }
            this.startTime <= now && this.endTime > now -> {
                Status.ONGOING
            }
            now >= this.endTime -> {
                Status.FINISHED
            }
            else -> {
                Status.PREPARING
            }
        }
    }

    override fun isSameKeyTo(other: DiffItem): Boolean {
        return if (other is FlashSaleItem) {
            this.startTime == other.startTime && this.endTime == other.endTime
        } else false
    }

    override fun isSameContentTo(other: DiffItem) = isSameKeyTo(other)
}
