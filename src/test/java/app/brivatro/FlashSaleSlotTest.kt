package app.brivatro

import android.os.Looper
import app.data.AppDataSource
import app.flashsale.product.model.FlashSaleItem
import app.gson.DateUtils
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The flash sale opens on the running slot with the time left until its end; between slots on the next
 * one; after the last on the first of the day (its negative time left hides the countdown). Needs the main looper
 * (LiveData), not the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlashSaleSlotTest {
    private val noData = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppDataSource::class.java)) { _, _, _ -> null } as AppDataSource

    @Test
    fun opensOnTheRunningSlotElseTheNextElseTheFirst() {
        assertTrue(Looper.myLooper() == Looper.getMainLooper())
        val before = System.currentTimeMillis()
        val viewModel = BrivaTroViewModel(noData)
        val slots = DateUtils.flashSaleSlots
        val index = viewModel.selectedPeriodIndex.value!!
        val selected = slots[index]
        val left = viewModel.remainingTime.value!!
        val running = slots.filter { it.startTime <= before && before < it.endTime }
        when {
            running.isNotEmpty() -> {
                assertEquals(running.single(), selected)
                assertTrue(left in 1..(selected.endTime - before))
            }
            slots.any { it.startTime > before } -> {
                assertEquals(slots.first { it.startTime > before }, selected)
                assertEquals(FlashSaleItem.Status.PREPARING, selected.status)
                assertTrue(left > selected.endTime - selected.startTime)
            }
            else -> {
                assertEquals(0, index)
                assertTrue(left < 0)
            }
        }
        assertTrue(left <= TimeUnit.HOURS.toMillis(24))
        assertEquals(slots, viewModel.periods.value)
    }
}
