/*
 * Callback that asks the fragment's view model to load the product again.
 */
package app.productdetail

import vn.synoren.android.brinonex.ui.main.productdetail.ProductDetailFragment

class PresenterRefreshAction(private val fragment: ProductDetailFragment):() -> Unit {
    override fun invoke() {
        fragment.viewModel.reloadProduct()
    }

}
