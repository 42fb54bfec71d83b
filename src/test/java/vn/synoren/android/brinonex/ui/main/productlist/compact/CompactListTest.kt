/*
 * Launches to the main screen, picks the Hà Nội warehouse, taps the home tab's top brand, and
 * waits until navigation reaches the compact list destination. It then polls that fragment's
 * adapter and the view model's total until they hold the three expected products in order. The
 * @Config qualifier gives a screen 2400dp tall.
 */
package vn.synoren.android.brinonex.ui.main.productlist.compact

import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeTest

/**
 * The home tab's top brand "Vinamilk" opens the compact list under the brand's name with the brand's products
 * that the chosen warehouse (Hà Nội) carries, most sold first (the two sold only in Hồ Chí Minh City are left out).
 */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CompactListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun topBrandOpensItsProducts() {
        val main = AppRunner.launchToMain()
        HomeTest.chooseWarehouse("Hà Nội")
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("Top brands", "Vinamilk")) })
        AccountScreens.tapText(main, "Vinamilk")
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.compactProductListFragment })
        val list = AccountScreens.fragment(main, CompactProductListFragment::class.java)!!
        // Waiting for a non-null total means the fragment's first load has reported before the
        // adapter is read.
        assertTrue(AppRunner.idleUntil { list.viewModel.totalItemsLiveData.value != null })
        // Kept as a lambda so that each poll reads the adapter's current list afresh, not a list
        // taken once.
        val names = { list.productListAdapter.currentList.map { it.product.name } }
        // Exact list equality checks the order (most sold first) and that no other product is
        // present.
        assertTrue(names().toString(), AppRunner.idleUntil {
            names() == listOf("Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L", "Sữa chua ăn Vinamilk có đường lốc 4 hộp 100g",
                "Combo bữa sáng Vinamilk")
        })
        // The view model's total is checked apart from the adapter; 3 matches the three names
        // above.
        assertEquals(3, list.viewModel.totalItemsLiveData.value)
        // Checks that the brand's name and the first product are actually on screen, not only in
        // the adapter.
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            AppRunner.visibleTexts(main).containsAll(listOf("Vinamilk", "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L"))
        })
    }
}
