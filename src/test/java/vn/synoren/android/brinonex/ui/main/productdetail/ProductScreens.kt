package vn.synoren.android.brinonex.ui.main.productdetail

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.AppRunner
import app.config.GlobalDirections
import app.data.AppDataSource
import app.ui.base.BaseBindingFragment
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.ui.main.BrinonexActivity

/** Product detail as a person reaches it: the main screen, then a product tile's tap. */
object ProductScreens {
    /** The screen on top of the main navigation host. */
    fun current(main: BrinonexActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.mainHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** The app's data source, as the screen on top holds it. */
    fun dataSource(main: BrinonexActivity): AppDataSource = (current(main) as BaseBindingFragment<*, *>).viewModel.dataManager

    /** Chooses the Hà Nội warehouse (stores VM-HN-0101 and VM-HN-0102), as the warehouse picker does. */
    fun chooseHanoiWarehouse(main: BrinonexActivity) {
        dataSource(main).saveWarehouse(WarehouseByProvince(store_codes = listOf("VM-HN-0101", "VM-HN-0102")))
    }

    /** Taps a product tile: the home tab opens detail with the main NavController, then its data loads. */
    fun open(main: BrinonexActivity, sku: String, name: String): ProductDetailFragment {
        Navigation.findNavController(main, R.id.mainHostFragment)
            .navigate(GlobalDirections.actionGlobalProductDetailFragment(Product(sku = sku, name = name, seller = Seller(id = 1))))
        check(AppRunner.idleUntil { (current(main) as? ProductDetailFragment)?.viewModel?.productLiveData?.value?.images?.isNotEmpty() == true }) {
            "product $sku did not load"
        }
        AppRunner.idleUntil(2) { false }
        return current(main) as ProductDetailFragment
    }

    /** The footer's add-to-cart button, tapped once and left to settle. */
    fun tapAddToCart(detail: ProductDetailFragment) {
        val footer = detail.viewDataBinding.footer
        (0 until footer.childCount).map { footer.getChildAt(it) }.last { it.visibility == View.VISIBLE }.performClick()
        AppRunner.idleUntil(2) { false }
    }

    /** Quantity of [sku] in the cart the app keeps. */
    fun quantityInCart(detail: ProductDetailFragment, sku: String): Int =
        detail.viewModel.cartHelper.cartLiveData.value?.items?.filter { it.sku == sku }?.sumOf { it.quantity } ?: 0

    /** Every view under [root] showing [text]. */
    fun viewsWithText(root: View, text: String): List<View> = when {
        root is android.widget.TextView && root.text.toString() == text -> listOf(root)
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { viewsWithText(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /** The texts shown under [root]. */
    fun texts(root: View): List<String> = when (root) {
        is android.widget.TextView -> if (root.text.isNullOrBlank()) emptyList() else listOf(root.text.toString())
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
