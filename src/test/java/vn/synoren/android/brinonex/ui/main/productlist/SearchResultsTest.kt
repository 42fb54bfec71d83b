package vn.synoren.android.brinonex.ui.main.productlist

import android.os.Looper
import android.widget.EditText
import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import app.productfilter.ProductFilterFragment
import app.search.sort.SortSelectorDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.synoren.android.brinonex.ui.widget.SearchView
import java.time.Duration

/**
 * Submitting "sữa" lists the seeded milk products; the sort "Giá tiền thấp -> cao" orders them by best
 * price; the promotion filter keeps the one product with a running product promotion; the keyword is then among
 * the recent searches.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun resultsSortFilterAndRecentSearch() {
        val main = AppRunner.launchToMain()
        val results = ProductListScreens.searchFor(main, "sữa")
        assertTrue(ProductListScreens.names(results).containsAll(listOf(
            "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L", "Sữa chua ăn Vinamilk có đường lốc 4 hộp 100g",
            "Sữa tươi TH true MILK ít đường hộp 1L", "Sữa đặc Ông Thọ Vinamilk lon 380g")))
        // The pre-order "Sữa chua uống TH true YOGURT" (hang_dat_truoc) is left out by the search's saleStatuses_ne.
        assertTrue(ProductListScreens.names(results).none { it.startsWith("Sữa chua uống") })
        assertEquals(results.viewModel.totalItemsLiveData.value, ProductListScreens.names(results).size)
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L" in AppRunner.visibleTexts(main)
        })

        AccountScreens.tapText(main, "Sort")
        val sort = AccountScreens.fragment(main, SortSelectorDialog::class.java)!!
        AccountScreens.tapTextIn(sort.requireView(), "Giá tiền thấp -> cao")
        // Best price ascending: 24.000 first; 28.800 (32.000 less the 10% promotion) before 35.000.
        assertTrue(ProductListScreens.names(results).toString(), AppRunner.idleUntil {
            ProductListScreens.names(results).filter { it.startsWith("Sữa tươi T") || it.startsWith("Sữa chua") || it.startsWith("Sữa tươi tiệt trùng Vinamilk 100%") } == listOf(
                "Sữa chua ăn Vinamilk có đường lốc 4 hộp 100g",
                "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L",
                "Sữa tươi TH true MILK ít đường hộp 1L") &&
                ProductListScreens.names(results).first() == "Sữa chua ăn Vinamilk có đường lốc 4 hộp 100g"
        })
        assertTrue(AppRunner.visibleTexts(main).contains("Giá tiền thấp -> cao"))

        AccountScreens.tapText(main, "Filter")
        val filter = AccountScreens.fragment(main, ProductFilterFragment::class.java)!!
        AppRunner.idleUntil(3) { false }
        filter.requireView().findViewById<SwitchMaterial>(R.id.swHasPromotion).isChecked = true
        AccountScreens.tapTextIn(filter.requireView(), "Apply")
        assertTrue(ProductListScreens.names(results).toString(), AppRunner.idleUntil {
            ProductListScreens.names(results) == listOf("Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L")
        })

        // Back on the search screen (its input still holds "sữa"), clearing the input lists the submitted keyword
        // among the recent searches.
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        controller.navigateUp()
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.suggestionFragment })
        (main.findViewById<SearchView>(R.id.searchView).viewBinding.codeInput as EditText).setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            AppRunner.visibleTexts(main).containsAll(listOf("Recent searches", "sữa"))
        })
    }
}
