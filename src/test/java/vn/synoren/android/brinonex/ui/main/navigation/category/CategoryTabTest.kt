package vn.synoren.android.brinonex.ui.main.navigation.category

import app.AppRunner
import app.account.AccountScreens
import app.browse.BrowseScreens
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8: the category tab lists the seeded top categories; a category opens its detail with its sections. */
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
    }
}
