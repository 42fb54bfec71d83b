/*
 * Maps a product to the attribute groups the view model keeps, then drops any group whose value is
 * blank.
 */
package app.productdetail

import androidx.arch.core.util.Function
import vn.synoren.android.brinonex.data.model.db.Product

class AttributeGroupFilter(private val presenter: ProductDetailViewModel) : Function<Product, List<Product.AttributeGroup>> {
    override fun apply(input: Product?): List<Product.AttributeGroup> {
        // A null product throws here because of the non-null assertion.
        return presenter.filterAttributeGroups(input!!.attributeGroups).filter { !it.value.isBlank() }
    }

}
