package vn.synoren.android.brinonex.ui.main.navigation.cart

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.AppRunner
import com.lifeisblue.R
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import vn.synoren.android.brinonex.ui.main.BrinonexActivity
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeTest
import vn.synoren.android.brinonex.ui.main.productdetail.ProductScreens

/** The cart as a person reaches it: products added from the home page's tiles, then the cart tab. */
object CartScreens {
    const val MILK = "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L"

    /** Chooses Hà Nội (unless [chosen] already) and taps the add button of the home tiles named [names]. */
    fun addFromHome(main: BrinonexActivity, vararg names: String, chosen: Boolean = false) {
        if (!chosen) HomeTest.chooseWarehouse("Hà Nội")
        val cart = HomeTest.homeFragment(main)!!.homeViewModel.cartHelper
        names.forEachIndexed { i, name ->
            fun tile(): View? {
                var v = HomeTest.viewWithText(main.window.decorView, name)
                while (v != null && v.findViewById<View>(R.id.btnAddToCart) == null) v = v.parent as? View
                return v
            }
            check(AppRunner.idleUntil { tile() != null }) { "no tile $name" }
            tile()!!.findViewById<View>(R.id.btnAddToCart).performClick()
            check(AppRunner.idleUntil { (cart.cartLiveData.value?.items?.size ?: 0) > i }) { "$name not added" }
        }
    }

    /** Opens [name]'s detail as its tile does (a combo's says "See details"), adds it to the cart and goes back to the tabs. */
    fun addFromDetail(main: BrinonexActivity, sku: String, name: String) {
        val detail = ProductScreens.open(main, sku, name)
        ProductScreens.tapAddToCart(detail)
        check(AppRunner.idleUntil { detail.viewModel.cartHelper.cartLiveData.value!!.allItems.any { it.sku == sku } }) { "$name not added" }
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Taps the cart tab and waits for its screen. */
    fun openCartTab(main: BrinonexActivity): CartFragment {
        main.findViewById<View>(R.id.cart).performClick()
        check(AppRunner.idleUntil { fragment(main)?.view != null }) { "the cart tab did not open" }
        AppRunner.idleUntil(2) { false }
        return fragment(main)!!
    }

    fun fragment(main: BrinonexActivity): CartFragment? {
        fun find(fm: androidx.fragment.app.FragmentManager): CartFragment? {
            for (f in fm.fragments) {
                if (f is CartFragment && f.isVisible) return f
                find(f.childFragmentManager)?.let { return it }
            }
            return null
        }
        return find(main.supportFragmentManager)
    }

    /** The visible view showing exactly [text], inside [root]. */
    fun viewWithText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
