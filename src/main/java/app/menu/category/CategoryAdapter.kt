/*
 * Turns a list of MenuItem entries into category rows, one layout for every position. At bind time
 * each holder wraps the item in a CategoryRow together with the adapter's converter and the
 * current selectedListener, then flushes the binding at once so the view updates before it is laid
 * out. Because the listener is read during binding, changing selectedListener only reaches rows
 * bound afterwards.
 */
package app.menu.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gson.Converter
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.CategoryItemBinding as ItemCategoryBinding
import vn.synoren.android.brinonex.data.model.db.MenuItem

class CategoryAdapter(converter: Converter<MenuItem, CategoryItem>) : BaseListAdapter<MenuItem, BaseItemViewHolder>() {
    private val converter: Converter<MenuItem, CategoryItem>
    var selectedListener: BaseItemViewHolder.ItemListener<MenuItem>? = null
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseItemViewHolder {
        return CategoryViewHolder(
            ItemCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
            )
        )
    }

    inner class CategoryViewHolder(private val viewBinding: ItemCategoryBinding) :
        BaseItemViewHolder(viewBinding.getRoot()) {
        private val converter: Converter<MenuItem, CategoryItem>
        override fun bindItem(i: Int) {
            // With no item at this position the holder returns without binding, so the view keeps
            // the row it last showed.
            val menuItem: MenuItem = getItem(i) ?: return
            viewBinding.setItem(CategoryRow(menuItem, converter, selectedListener))
            viewBinding.executePendingBindings()
        }

        init {
            converter = this@CategoryAdapter.converter
        }
    }

    init {
        this.converter = converter
    }
}
