package vn.synoren.android.brinonex.ui.main.productlist

import app.AppRunner
import app.account.AccountScreens
import app.productfilter.ProductFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeTest

/**
 * "bánh quy" matches the 22 seeded cookies, two pages of 20; scrolling to the end of the list shows all 22; the
 * brand filter's Oreo (named, as its chip) keeps its 11.
 */
@RunWith(RobolectricTestRunner::class)
class SearchPagingTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun scrollingLoadsTheNextPage() {
        val main = AppRunner.launchToMain()
        val results = ProductListScreens.searchFor(main, "bánh quy")
        assertEquals(22, results.viewModel.totalItemsLiveData.value)
        val list = ProductListScreens.productList(results)
        list.scrollToPosition(19)
        AppRunner.idleUntil(2) { false }
        list.scrollBy(0, 400)
        assertTrue(ProductListScreens.names(results).size.toString(), AppRunner.idleUntil { ProductListScreens.names(results).size == 22 })
        assertTrue(ProductListScreens.names(results).all { it.startsWith("Bánh quy") })

        // The filter's brand Oreo keeps the 11 Oreo cookies, and its chip names it.
        AccountScreens.tapText(main, "Filter")
        val filter = AccountScreens.fragment(main, ProductFilterFragment::class.java)!!
        AppRunner.idleUntil(3) { false }
        AccountScreens.tapTextIn(filter.requireView(), "Oreo")
        AccountScreens.tapTextIn(filter.requireView(), "Apply")
        assertTrue(ProductListScreens.names(results).toString(), AppRunner.idleUntil {
            ProductListScreens.names(results).size == 11 && ProductListScreens.names(results).all { it.startsWith("Bánh quy Oreo") }
        })
        assertTrue(AppRunner.visibleTexts(main).toString(), HomeTest.viewWithText(results.requireView(), "Oreo")?.isShown == true)
    }
}
