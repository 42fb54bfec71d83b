package vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct

import android.view.View
import androidx.navigation.Navigation
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeTest

/** A rewrite banner on home opens its product list, the products its extras name that the area's stores carry. */
@RunWith(RobolectricTestRunner::class)
class BannerProductListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun rewriteBannerOpensItsProductList() {
        val main = AppRunner.launchToMain()
        HomeTest.chooseWarehouse("Đà Nẵng")
        // banners by priority: partner offer (redirect), milk week, noodles (rewrite, brands acecook and omachi);
        // the carousel repeats them, so the third banner sits at a position equal to 2 modulo 3 (the carousel shown
        // last: the home builds its sections again once the area is chosen)
        var banner: View? = null
        assertTrue(AppRunner.idleUntil {
            val banners = HomeTest.bannerCarousel(main.window.decorView)?.recyclerView?.takeIf { it.childCount > 0 } ?: return@idleUntil false
            val first = banners.getChildAdapterPosition(banners.getChildAt(0))
            val target = first + ((2 - first % 3) + 3) % 3
            banners.scrollToPosition(target)
            banner = banners.findViewHolderForAdapterPosition(target)?.itemView
            banner != null
        })
        banner!!.performClick()

        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.simpleProductListFragment })
        // Đà Nẵng's store carries Hảo Hảo, not Omachi
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).contains("Mì Hảo Hảo tôm chua cay gói 75g") })
        assertFalse(AppRunner.visibleTexts(main).contains("Mì Omachi xốt bò hầm gói 80g") || AppRunner.visibleTexts(main).contains("Sữa tươi TH true MILK ít đường hộp 1L"))
    }
}
