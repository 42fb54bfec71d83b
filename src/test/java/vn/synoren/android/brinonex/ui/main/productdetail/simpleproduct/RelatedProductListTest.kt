/*
 * Opens the detail of product 100001 and follows "See all" under its same-brand list, checking
 * which seed names the result list shows. It goes back to the same detail, chooses the Hà Nội
 * warehouse and follows "See all" under the similar list. The four name fields are the seed
 * product names that the two lists are compared against.
 */
package vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct

import android.view.View
import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.synoren.android.brinonex.ui.main.productdetail.ProductScreens

/**
 * From a product's detail, "See all" of the same-brand list and of the similar list open the product list
 * of the seed's products of that brand, and of the product's category (without the product itself) that the chosen
 * area's stores carry (Hà Nội's not the carton of milk that only Hồ Chí Minh's store has).
 */
@RunWith(RobolectricTestRunner::class)
class RelatedProductListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    /**
     * This is the product that is opened. It belongs in its own brand's list but must be left out
     * of the similar list.
     */
    private val milk = "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L"
    private val yogurt = "Sữa chua ăn Vinamilk có đường lốc 4 hộp 100g"
    /**
     * Another brand's milk, so it must not be in the same-brand list but must be in the similar
     * list.
     */
    private val thMilk = "Sữa tươi TH true MILK ít đường hộp 1L"
    /**
     * Hà Nội's stores don't carry this carton, so it must not show in the second list.
     */
    private val carton = "Sữa tươi tiệt trùng Vinamilk có đường thùng 48 hộp 180ml"

    @Test
    fun sameBrandAndSimilarListsOpenFromAProduct() {
        val main = AppRunner.launchToMain()
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        var detail = ProductScreens.open(main, "100001", milk)
        // Both sections must show a visible "See all" before either is tapped.
        assertTrue(AppRunner.idleUntil { seeAllShown(detail.viewDataBinding.relatedList) && seeAllShown(detail.viewDataBinding.suggestionList) })

        AccountScreens.tapTextIn(detail.viewDataBinding.relatedList, "See all")
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.simpleProductListFragment })
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf(milk, yogurt)) })
        assertFalse(AppRunner.visibleTexts(main).contains(thMilk))

        // popBackStack returns to the detail screen, and the fragment is read again from the
        // navigation host, so later bindings belong to the screen now shown.
        controller.popBackStack()
        assertTrue(AppRunner.idleUntil { ProductScreens.current(main) is vn.synoren.android.brinonex.ui.main.productdetail.ProductDetailFragment })
        detail = ProductScreens.current(main) as vn.synoren.android.brinonex.ui.main.productdetail.ProductDetailFragment
        assertTrue(AppRunner.idleUntil { seeAllShown(detail.viewDataBinding.suggestionList) })
        // The warehouse is chosen only now, after the first list, so only the similar list is
        // checked against Hà Nội's stores.
        ProductScreens.chooseHanoiWarehouse(main)
        AccountScreens.tapTextIn(detail.viewDataBinding.suggestionList, "See all")
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.simpleProductListFragment })
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf(yogurt, thMilk)) })
        assertFalse(AppRunner.visibleTexts(main).contains(milk) || AppRunner.visibleTexts(main).contains(carton))
    }

    /**
     * Visibility is checked on the matching text view alone, not on its parents, so a visible "See
     * all" inside a hidden section still counts.
     */
    private fun seeAllShown(section: View): Boolean =
        ProductScreens.viewsWithText(section, "See all").any { it.visibility == View.VISIBLE }
}
