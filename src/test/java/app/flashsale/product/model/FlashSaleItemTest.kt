/*
 * Checks FlashSaleItem.status against the current clock and the slots that
 * DateUtils.flashSaleSlots builds for the current day. Each window below lies at least an hour
 * from now, so the status stays clear-cut during a normal run.
 */
package app.flashsale.product.model

import app.gson.DateUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/** A slot's status from its window and the clock; today's slots from DateUtils. */
class FlashSaleItemTest {
    private val hour = TimeUnit.HOURS.toMillis(1)

    @Test
    fun statusFollowsTheWindow() {
        val now = System.currentTimeMillis()
        assertEquals(FlashSaleItem.Status.PREPARING, FlashSaleItem(now + hour, now + 2 * hour).status)
        assertEquals(FlashSaleItem.Status.ONGOING, FlashSaleItem(now - hour, now + hour).status)
        assertEquals(FlashSaleItem.Status.FINISHED, FlashSaleItem(now - 2 * hour, now - hour).status)
    }

    @Test
    fun todaysSlotsRunFromNineToSevenWithABreakAtThree() {
        val slots = DateUtils.flashSaleSlots
        // The slots start on the hour at 9, 11, 13 and 16 and last 2, 2, 2 and 3 hours, so they
        // end at 19 and leave 15 to 16 uncovered.
        assertEquals(listOf(9, 11, 13, 16), slots.map { it.startHour })
        assertEquals(listOf(0, 0, 0, 0), slots.map { it.startMinute })
        assertEquals(listOf(2L, 2L, 2L, 3L), slots.map { TimeUnit.MILLISECONDS.toHours(it.endTime - it.startTime) })
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // Each start must fall on today's day of the year in the default time zone.
        slots.forEach { assertEquals(today, Calendar.getInstance().apply { timeInMillis = it.startTime }.get(Calendar.DAY_OF_YEAR)) }
    }
}
