package vn.synoren.android.brinonex.ui.main.navigation

import androidx.navigation.Navigation
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeTest

/**
 * The tabs, then a screen of the main graph: Category → Home → the search bar → back, Cart → Home → the search bar → back
 * (the home's banner carousel turns by itself, so a tap on a banner would not be steady).
 */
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
        fun switchThenSearch(tab: Int, shown: String) {
            AppRunner.tap(main.findViewById(tab))
            check(AppRunner.idleUntil { shown in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
            AppRunner.tap(main.findViewById(R.id.home))
            val searchBar = { HomeTest.viewWithText(main.window.decorView, "Search products") }
            check(AppRunner.idleUntil { searchBar()?.isShown == true }) { AppRunner.visibleTexts(main).toString() }
            AppRunner.tap(searchBar()!!)
            assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.suggestionFragment })
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "Giá sốc dưới 10K" in AppRunner.visibleTexts(main) })
        }
        switchThenSearch(R.id.category, "Thực phẩm")
        switchThenSearch(R.id.cart, "Your cart is empty")
    }
}
