package vn.synoren.android.brinonex.ui.main.navigation.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import vn.synoren.android.brinonex.ui.main.productdetail.ProductDetailFragment
import vn.synoren.android.brinonex.ui.main.productdetail.ProductScreens

/**
 * The home tab shows the seeded banners, menu zones and product sections for the chosen warehouse, the flash
 * sale while one of its slots runs (at the slot's prices, its deal status readable), and the plain placeholder for
 * images that cannot load.
 */
@Config(qualifiers = "h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // The device's clock reads 10:00, inside the seed's 09:00-11:00 flash-sale slot (flash_sales.json).
            AppRunner.startBackend(10)
        }
    }

    @Test
    fun homeShowsBannersMenuZonesAndProductSections() {
        val main = AppRunner.launchToMain()
        // Đà Nẵng's stores carry one product of the slot (the section shows from 3); changed to Hà Nội, its three show.
        HomeTest.chooseWarehouse("Đà Nẵng")
        assertTrue(AppRunner.idleUntil { HomeTest.homeFragment(main)?.homeViewModel?.flashSaleLiveData?.value?.products?.size == 1 })
        AppRunner.tap(HomeTest.viewWithText(main.window.decorView, "Change")!!)
        HomeTest.chooseWarehouse("Hà Nội")
        val sections = listOf("Giao hàng tại Hà Nội", "Categories", "Thực phẩm", "Best sellers this month", "Flash sale", "Top brands",
            "Vinamilk", "Sữa & sản phẩm từ sữa", "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L")
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(sections) })
        // the three active home banners for this terminal; the inactive, expired and category-page ones are left out
        assertEquals(3, HomeTest.bannerCarousel(main.window.decorView)!!.infiniteAdapter.realItemCount)
        // The new seller's white title is on the section's own dark background, as its banner image cannot load here.
        assertTrue(AppRunner.rowWithText(main.window.decorView, "Hóa phẩm Sạch")!!.background is ColorDrawable)
        // Images that cannot load show the plain placeholder, not a stopped spinner.
        assertTrue(AppRunner.idleUntil { images(main.window.decorView).none { it.isShown && it.drawable is CircularProgressDrawable } })

        // The slot's prices: Hảo Hảo's 4.050₫ less 20%, the milk's 28.800₫ less 15%, the yogurt's 24.000₫ less 20%; the
        // deal status's white text on the bar's colour; a tile opens its product at the slot's price.
        val flash = AppRunner.rowWithText(main.window.decorView, "Flash sale")!!
        assertTrue(ProductScreens.texts(flash).toString(), ProductScreens.texts(flash).containsAll(listOf("3.240₫", "24.480₫", "19.200₫")))
        val status = HomeTest.viewWithText(flash, "30 sold") as TextView
        assertTrue(ColorUtils.calculateContrast(status.currentTextColor, colourUnder(status)) >= 3)
        AppRunner.tap(HomeTest.viewWithText(flash, "3.240₫")!!)
        val price = { (ProductScreens.current(main) as? ProductDetailFragment)?.takeIf { it.view != null }?.viewDataBinding?.sellerSection?.finalPriceText?.text.toString() }
        assertTrue(price(), AppRunner.idleUntil { price().startsWith("3.240") })
    }

    /** The colour that most of [view]'s box shows on screen: under a text, its background. */
    private fun colourUnder(view: View): Int {
        val root = view.rootView
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return (0 until view.width * view.height).map { screen.getPixel(at[0] + it % view.width, at[1] + it / view.width) }
            .groupingBy { it }.eachCount().maxBy { it.value }.key
    }

    private fun images(view: View): List<ImageView> = if (view is ViewGroup) (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
        else listOfNotNull(view as? ImageView)
}
