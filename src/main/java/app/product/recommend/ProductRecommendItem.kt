/*
 * Recommendation row holding an optional product and the placeholder type that picks its view. Two
 * rows share a key when their SKU and type match; their content matches on full data-class
 * equality.
 */
package app.product.recommend

import app.diff.DiffItem
import app.ui.base.FooterAdapter
import app.ui.base.FooterAdapter.ViewType.PlaceholderType
import vn.synoren.android.brinonex.data.model.db.Product

data class ProductRecommendItem(
    var product: Product? = null,
    var type: FooterAdapter.ViewType.PlaceholderType = PlaceholderType.RetryPlaceholderType
) : DiffItem {
    override fun isSameKeyTo(other: DiffItem) = other is ProductRecommendItem && product?.sku == other.product?.sku && type == other.type
    override fun isSameContentTo(other: DiffItem) = other is ProductRecommendItem && this == other
}
