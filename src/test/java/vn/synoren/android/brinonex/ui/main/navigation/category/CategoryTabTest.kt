package vn.synoren.android.brinonex.ui.main.navigation.category

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import app.browse.BrowseScreens
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import vn.synoren.android.brinonex.ui.main.navigation.category.detail.CategoryDetailFragment

/**
 * The category tab lists the seeded top categories; a category opens its detail with its sections, whose top
 * promotions' "See all" lists the category's promoted products, and a level-2 category its products; back on the
 * tabs, Home shows the home page.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun categoryTabListsTopCategoriesAndOpensDetail() {
        val main = BrowseScreens.openCategoryTab()
        assertTrue(AppRunner.visibleTexts(main).toString(),
            AppRunner.visibleTexts(main).containsAll(listOf("Popular categories", "Thực phẩm", "Hóa phẩm & chăm sóc")))
        AccountScreens.tapText(main, "Thực phẩm")
        // Thực phẩm's detail: the brands of its products and its level-2 categories.
        val shown = AppRunner.idleUntil {
            AppRunner.visibleTexts(main).containsAll(listOf("Popular brands", "Vinamilk", "Sữa các loại", "Mì & đồ khô", "Đồ uống"))
        }
        assertTrue(AppRunner.visibleTexts(main).toString(), shown)
        AccountScreens.tapText(main, "Mì & đồ khô")
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.compactProductListFragment })
        val back = (main as androidx.activity.ComponentActivity).onBackPressedDispatcher
        back.onBackPressed()
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.categoryDetailFragment })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Further down, its top promotions: more than three promoted products, so "See all" shows and lists them.
        val list = AccountScreens.fragment(main, CategoryDetailFragment::class.java)!!.viewDataBinding.recyclerView
        assertTrue(AppRunner.idleUntil { list.scrollBy(0, 200); AppRunner.rowWithText(list, "Top promotions") != null })
        AccountScreens.tapTextIn(AppRunner.rowWithText(list, "Top promotions")!!, "See all")
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.simpleProductListFragment })
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            AppRunner.visibleTexts(main).containsAll(listOf("Top promotions", "Mì Omachi xốt bò hầm gói 80g"))
        })
        back.onBackPressed()
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.categoryDetailFragment })
        back.onBackPressed()
        assertTrue(AppRunner.idleUntil { "Popular categories" in AppRunner.visibleTexts(main) })
        AppRunner.tap(main.findViewById(R.id.home))
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "Giá sốc dưới 10K" in AppRunner.visibleTexts(main) })
    }
}
