/*
 * Extracts a product's SEO info, which may be null. A null product throws at the non-null
 * assertion.
 */
package app.productdetail

import androidx.arch.core.util.Function
import vn.synoren.android.brinonex.data.model.db.Product

class SeoInfoMapper : Function<Product, Product.SeoInfo?> {
    override fun apply(input: Product?): Product.SeoInfo? {
        return input!!.seoInfo
    }


}
