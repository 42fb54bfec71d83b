package vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct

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

/** Jobs 7 and 13: a rewrite banner on home opens its product list, the products its extras name. */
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
        HomeTest.chooseWarehouse("Hà Nội")
        assertTrue(AppRunner.idleUntil { (HomeTest.bannerCarousel(main.window.decorView)?.recyclerView?.childCount ?: 0) > 0 })
        // banners by priority: partner offer (redirect), milk week, noodles (rewrite, brands acecook and omachi);
        // the carousel repeats them, so the third banner sits at a position equal to 2 modulo 3
        val banners = HomeTest.bannerCarousel(main.window.decorView)!!.recyclerView
        val first = banners.getChildAdapterPosition(banners.getChildAt(0))
        val target = first + ((2 - first % 3) + 3) % 3
        banners.scrollToPosition(target)
        assertTrue(AppRunner.idleUntil { banners.findViewHolderForAdapterPosition(target) != null })
        banners.findViewHolderForAdapterPosition(target)!!.itemView.performClick()

        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.simpleProductListFragment })
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("Mì Hảo Hảo tôm chua cay gói 75g", "Mì Omachi xốt bò hầm gói 80g")) })
        assertFalse(AppRunner.visibleTexts(main).contains("Sữa tươi TH true MILK ít đường hộp 1L"))
    }
}
