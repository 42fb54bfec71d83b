package vn.synoren.android.brinonex.ui.main.navigation

import android.view.View
import androidx.navigation.Navigation
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeTest

/** The tabs, then a screen of the main graph: Category → Home → the search bar → back, Cart → Home → a banner → back. */
@RunWith(RobolectricTestRunner::class)
class TabSwitchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun aScreenOpensFromHomeAfterAnotherTab() {
        val main = AppRunner.launchToMain()
        HomeTest.chooseWarehouse("Hà Nội")
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        fun switchThenOpen(tab: Int, shown: String, open: () -> View?, screen: Int) {
            AppRunner.tap(main.findViewById(tab))
            check(AppRunner.idleUntil { shown in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
            AppRunner.tap(main.findViewById(R.id.home))
            check(AppRunner.idleUntil { open()?.isShown == true }) { AppRunner.visibleTexts(main).toString() }
            AppRunner.tap(open()!!)
            assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == screen })
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "Giá sốc dưới 10K" in AppRunner.visibleTexts(main) })
        }
        switchThenOpen(R.id.category, "Thực phẩm", { HomeTest.viewWithText(main.window.decorView, "Search products") }, R.id.suggestionFragment)
        switchThenOpen(R.id.cart, "Your cart is empty", { HomeTest.bannerCarousel(main.window.decorView)?.recyclerView?.getChildAt(0) }, R.id.browserFragment)
    }
}
