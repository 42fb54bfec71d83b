package vn.synoren.android.brinonex.ui.main.navigation.home

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.AppRunner
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 5: the home tab shows the seeded banners, menu zones and product sections for the chosen warehouse, the flash
 * sale while one of its slots runs, and the plain placeholder for images that cannot load.
 */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // The device's clock reads 10:00, inside the seed's 09:00-11:00 flash-sale slot (flash_sales.json).
            val day = TimeUnit.DAYS.toMillis(1)
            val offset = Math.floorMod(TimeUnit.HOURS.toMillis(10) - System.currentTimeMillis() % day + day / 2, day) - day / 2
            TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "10:00"))
            AppRunner.startBackend()
        }
    }

    @Test
    fun homeShowsBannersMenuZonesAndProductSections() {
        val main = AppRunner.launchToMain()
        HomeTest.chooseWarehouse("Hà Nội")
        val sections = listOf("Giao hàng tại Hà Nội", "Categories", "Thực phẩm", "Best sellers this month", "Flash sale", "Top brands",
            "Vinamilk", "Sữa & sản phẩm từ sữa", "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L")
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(sections) })
        // the three active home banners for this terminal; the inactive, expired and category-page ones are left out
        assertEquals(3, HomeTest.bannerCarousel(main.window.decorView)!!.infiniteAdapter.realItemCount)
        // The new seller's white title is on the section's own dark background, as its banner image cannot load here.
        assertTrue(AppRunner.rowWithText(main.window.decorView, "Hóa phẩm Sạch")!!.background is ColorDrawable)
        // Images that cannot load show the plain placeholder, not a stopped spinner.
        assertTrue(AppRunner.idleUntil { images(main.window.decorView).none { it.isShown && it.drawable is CircularProgressDrawable } })
    }

    private fun images(view: View): List<ImageView> = if (view is ViewGroup) (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
        else listOfNotNull(view as? ImageView)
}
