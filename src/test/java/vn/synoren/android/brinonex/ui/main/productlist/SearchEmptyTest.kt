/*
 * Runs one Robolectric test against a backend started once for the whole class. The test launches
 * to the main screen and searches through ProductListScreens.searchFor. It then checks the
 * reported total, the empty results list, the empty-state texts on screen and the recommendations
 * adapter.
 */
package vn.synoren.android.brinonex.ui.main.productlist

import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A keyword with no match shows the empty state and, under it, the recommended products. */
@RunWith(RobolectricTestRunner::class)
class SearchEmptyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun noMatchShowsRecommendations() {
        val main = AppRunner.launchToMain()
        val results = ProductListScreens.searchFor(main, "xyz không có")
        assertEquals(0, results.viewModel.totalItemsLiveData.value)
        assertTrue(ProductListScreens.names(results).isEmpty())
        // The visible texts are polled with idleUntil rather than read once, because searchFor
        // returns as soon as the total arrives; on failure the message is the texts that were
        // seen.
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            AppRunner.visibleTexts(main).containsAll(listOf("No products match your search", "You may also like"))
        })
        // orEmpty and the null-safe mapNotNull let a missing list, or an item without a product or
        // name, drop out instead of throwing.
        val recommended = results.productRecommendAdapter.currentList.orEmpty().mapNotNull { it?.product?.name }
        assertTrue(recommended.toString(), recommended.contains("Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L"))
    }
}
