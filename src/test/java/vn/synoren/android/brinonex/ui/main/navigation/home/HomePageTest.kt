package vn.synoren.android.brinonex.ui.main.navigation.home

import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 5: the home tab shows the seeded banners, menu zones and product sections for the chosen warehouse. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun homeShowsBannersMenuZonesAndProductSections() {
        val main = AppRunner.launchToMain()
        HomeTest.chooseWarehouse("Hà Nội")
        val sections = listOf("Giao hàng tại Hà Nội", "Categories", "Thực phẩm", "Best sellers this month", "Top brands", "Vinamilk",
            "Sữa & sản phẩm từ sữa", "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L")
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(sections) })
        // the three active home banners for this terminal; the inactive, expired and category-page ones are left out
        assertEquals(3, HomeTest.bannerCarousel(main.window.decorView)!!.infiniteAdapter.realItemCount)
    }
}
