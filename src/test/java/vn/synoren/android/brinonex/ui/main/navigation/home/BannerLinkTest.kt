package vn.synoren.android.brinonex.ui.main.navigation.home

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A redirect banner opens the in-app browser with its URL and its campaign as the title. */
@RunWith(RobolectricTestRunner::class)
class BannerLinkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun redirectBannerOpensTheBrowserWithItsUrlAndTitle() {
        val main = AppRunner.launchToMain()
        HomeTest.chooseWarehouse("Hà Nội")
        assertTrue(AppRunner.idleUntil { (HomeTest.bannerCarousel(main.window.decorView)?.recyclerView?.childCount ?: 0) > 0 })
        // banners come by priority: the first is the partner offer, a redirect to a web page
        val banners: RecyclerView = HomeTest.bannerCarousel(main.window.decorView)!!.recyclerView
        banners.getChildAt(0).performClick()

        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.browserFragment })
        assertEquals("https://promo.shopfront.example/uu-dai", controller.currentBackStackEntry!!.arguments!!.getString("url"))
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).contains("Ưu đãi đối tác") })
    }
}
