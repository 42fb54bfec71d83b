package vn.synoren.android.brinonex.ui.main.productlist

import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: "bánh quy" matches the 22 seeded cookies, two pages of 20; scrolling to the end of the list shows all 22. */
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
    }
}
