package app.brivatro

import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The flash sale shows today's time slots, and each slot's tab lists the products the seed puts on sale
 * then (stubs/server/data/flash_sales.json). Nothing in the app links to the screen (its home section's only
 * callback reloads home), so the test opens its destination from the started app.
 */
@RunWith(RobolectricTestRunner::class)
class FlashSaleTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun flashSaleShowsItsSlotsAndEachSlotsProducts() {
        val main = AppRunner.launchToMain()
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        controller.navigate(R.id.brivaTroFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.brivaTroFragment })
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("09:00", "11:00", "13:00", "16:00")) })

        AccountScreens.tapText(main, "09:00")
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("Mì Hảo Hảo tôm chua cay gói 75g", "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L")) })
        assertFalse(AppRunner.visibleTexts(main).contains("Mì Omachi xốt bò hầm gói 80g"))

        AccountScreens.tapText(main, "16:00")
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("Mì Omachi xốt bò hầm gói 80g", "Bột giặt OMO hệ bọt thông minh túi 3kg")) })
        assertFalse(AppRunner.visibleTexts(main).contains("Mì Hảo Hảo tôm chua cay gói 75g"))
    }
}
