/*
 * Deferred navigation from the product detail fragment to the description screen. It builds a
 * DescriptionAction with the given SEO info and is handed to safeNavigation by
 * DescriptionClickHandler.
 */
package app.productdetail

import androidx.navigation.fragment.findNavController
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.ui.main.productdetail.ProductDetailFragment

class SeoInfoAction(private val fragment: ProductDetailFragment, private val seoInfo: Product.SeoInfo) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
                DescriptionAction(seoInfo)
        )
    }
}
