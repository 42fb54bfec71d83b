/*
 * Renders a combo product as a list of three row kinds: the main product, a header with the item
 * count, and one row per bundled product. getItemViewType maps each ComboDetailItem subclass to a
 * layout id, and onCreateViewHolder turns that id into a holder. Each holder then casts the item
 * back to its subclass and sets a display model on its binding.
 */
package app.cart.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pagination.combo.ComboConverterHolder
import app.pagination.combo.ComboDisplayConverter
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ComboDetailItemBinding as ItemComboDetailItemBinding
import app.ui.binding2.ComboDetailBinding as ItemComboDetailMainBinding
import app.ui.binding2.ComboDetailTotalBinding as ItemComboDetailTotalBinding
import com.lifeisblue.R

class ComboDetailAdapter : BaseListAdapter<ComboDetailItem, BaseItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        // Any type not matched here, including -1 from getItemViewType, falls to the else branch
        // and gets a ProductInComboViewHolder.
        return when (viewType) {
            R.layout.item_combo -> ProductInComboViewHolder(ItemComboDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.item_combo_detail_main -> ProductComboViewHolder(ItemComboDetailMainBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.item_combo_detail_total -> ComboHeaderViewHolder(ItemComboDetailTotalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ProductInComboViewHolder(ItemComboDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ComboDetailItem.ProductCombo -> R.layout.item_combo_detail_main
        is ComboDetailItem.ComboHeader -> R.layout.item_combo_detail_total
        is ComboDetailItem.ProductInCombo -> R.layout.item_combo_detail_item
        else -> -1
    }

    inner class ProductInComboViewHolder(
        private val binding: ItemComboDetailItemBinding
    ) : BaseItemViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            // The cast relies on only ProductInCombo items reaching this holder; any other
            // subclass would throw ClassCastException.
            val item = getItem(position) as ComboDetailItem.ProductInCombo
            // A new converter is built on every bind, unlike ProductComboViewHolder, which reuses
            // one mapper per holder.
            val converter = ComboDisplayConverter(itemView.context)
            val comboItem = item.comboItem
            binding.setViewModel(ComboConverterHolder(converter, comboItem))
            binding.executePendingBindings()
        }
    }

    inner class ComboHeaderViewHolder(
        private val binding: ItemComboDetailTotalBinding
    ) : BaseItemViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            val item = getItem(position) as ComboDetailItem.ComboHeader
            // ProductCount wraps the bundled-item count stored in the header.
            binding.setViewModel(ProductCount(item.count))
            binding.executePendingBindings()
        }
    }

    inner class ProductComboViewHolder(
        private val binding: ItemComboDetailMainBinding
    ) : BaseItemViewHolder(binding.root) {

        /**
         * Created once per holder and shared by every product that holder binds.
         */
        private val productCombo = ProductItemMapper(itemView.context)

        override fun bindItem(position: Int) {
            val item = getItem(position) as ComboDetailItem.ProductCombo
            // let here only scopes the product and does no null check.
            item.product.let { product ->
                binding.setComboModel(ConvertedProduct(
                    product = product,
                    converter = productCombo
                ))
                binding.executePendingBindings()
            }
        }
    }
}
