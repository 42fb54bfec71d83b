/*
 * Lists a product's attribute groups, one row each, and binds every row to a state that holds the
 * converted attribute and an alternate flag. All rows share one converter instance. Each bind
 * builds a new state from the current list entry and applies it at once.
 */
package app.productdetail.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ProductInfoItemBinding
import vn.synoren.android.brinonex.data.model.db.Product

class ProductDetailInfoAdapter : BaseListAdapter<Product.AttributeGroup, BaseItemViewHolder>() {

    private val attributeConverter = AttributeGroupItemConverter()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder {
        val binding = ProductInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ProductDetailInfoViewHolder(binding)
    }

    inner class ProductDetailInfoViewHolder(
        private val binding: ProductInfoItemBinding
    ) : BaseItemViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val data = currentList[position] ?: return
            // Odd positions are flagged alternate and even ones are not, so rows 0, 2 and 4 differ
            // from rows 1, 3 and 5.
            binding.setProductInfo(AttributeGroupItemState(
                attributeGroup = data,
                alternate = (position % 2) != 0,
                converter = attributeConverter
            ))
            binding.executePendingBindings()
        }
    }
}
