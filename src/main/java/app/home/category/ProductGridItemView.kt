/*
 * A grid cell that shows one product. setData stores the product and binds a ProductGridItemModel
 * built with a GridItemConverter. setListener puts a click handler on the root layout that reads
 * the stored product when tapped, so it can be installed before or after setData and reports the
 * most recently bound product. ProductGridModel describes a cell for diffing.
 */
package app.home.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.diff.DiffItem
import app.orderinfo.config.GridItemConverter
import app.orderinfo.config.ProductGridItemModel
import app.ui.base.BaseItemViewHolder
import app.ui.binding2.GridProductBinding as ItemGridProductBinding
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product

class ProductGridItemView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    var product: Product? = null
    /**
     * Inflated and attached to this layout during construction, so the binding exists before
     * setData runs.
     */
    var binding = ItemGridProductBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(model: ProductGridModel) {
        product = model.product
        val converter = GridItemConverter(context, true)
        binding.setViewModel(ProductGridItemModel(converter, model.product, 0, null))
        binding.executePendingBindings()
    }

    fun setListener(listener: BaseItemViewHolder.ItemListener<Product>) {
        binding.rootLayout.setOnClickListener {
            // Ignores taps until setData has stored a product; the position passed on is always 0.
            product?.let { listener.onItemClick(it, 0) }
        }
    }

    class ProductGridModel(val id: String, val parentCategory: MenuItem?,
                           val product: Product) : ListItemModel {
        /**
         * The key needs both the id and the product sku to match, so a different product under the
         * same id counts as a new item rather than an update.
         */
        override fun isSameKeyTo(other: DiffItem) = other is ProductGridModel
                && this.id == other.id && this.product.sku == other.product.sku

        override fun isSameContentTo(other: DiffItem): Boolean = other == this

        override fun equals(other: Any?) = this === other || other is ProductGridModel
                && this.id == other.id && this.parentCategory == other.parentCategory
                && this.product == other.product

        /**
         * A null parent contributes 0, in line with equals, before the product's hash is mixed in.
         */
        override fun hashCode() = (31 * id.hashCode() + (parentCategory?.hashCode() ?: 0)) * 31 +
                product.hashCode()

        override fun toString() =
                "Model(id=$id, parentCategory=$parentCategory, product=$product)"
    }
}
