/*
 * Shows ComboProduct rows in a grid: each bind wraps the product with a ColoredComboConverter
 * built from the row's context, its position and the adapter's spanCount, and passes that holder
 * to the item binding.
 */
package app.ui.section

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pagination.combo.ColoredComboConverter
import app.pagination.combo.ColoredComboConverterHolder
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ComboItemBinding as ItemComboBinding
import vn.synoren.android.brinonex.data.model.db.ComboProduct

class ComboProductAdapter(private val spanCount: Int) : BaseListAdapter<ComboProduct, BaseItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val binding = ItemComboBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComboProductViewHolder(binding)
    }

    inner class ComboProductViewHolder(private val viewBinding: ItemComboBinding) : BaseItemViewHolder(viewBinding.root) {
        override fun bindItem(position: Int) {
            // A fresh converter is made on every bind, so it carries the position the row is
            // currently bound to, while spanCount is fixed for the adapter's lifetime.
            getItem(position)?.let { product ->
                val converter =
                    ColoredComboConverter(
                        itemView.context, position, spanCount)
                viewBinding.setItemModel(ColoredComboConverterHolder(converter, product))
                viewBinding.executePendingBindings()
            }
        }
    }
}
