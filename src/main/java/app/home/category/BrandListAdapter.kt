/*
 * Binds CategorizedBrand items into brand rows. Each holder wraps its item in a BrandSelection
 * that carries the adapter's click listener and the holder itself as the selection listener, so
 * selecting a brand can mark its own row through data binding. Recycling clears that flag so a
 * reused holder starts unselected.
 */
package app.home.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.quickbuy.CategorizedBrand
import app.gson.Converter
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ItemBrandBinding
import vn.synoren.android.brinonex.data.model.db.Brand

class BrandListAdapter : BaseListAdapter<CategorizedBrand, BrandListAdapter.BrandViewHolder>() {
    /**
     * Captured into each BrandSelection at bind time, so changing it affects only rows bound
     * afterwards.
     */
    var listener: BaseItemViewHolder.ItemListener<CategorizedBrand>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(binding)
    }

    override fun onViewRecycled(holder: BrandViewHolder) {
        val brandHolder = holder
        // Executing bindings at once keeps a reused holder from briefly showing the old selection.
        brandHolder.binding.setSelected(false)
        brandHolder.binding.executePendingBindings()
    }

    inner class BrandViewHolder(val binding: ItemBrandBinding) :
            BaseItemViewHolder(binding.root), BrandSelection.SelectionListener {
        /**
         * Passes this holder to each BrandItem so the logo URL string can be read from the row's
         * context.
         */
        private val converter = object : Converter<Brand, BrandDisplay> {
            override fun convert(item: Brand): BrandDisplay = BrandItem(this@BrandViewHolder, item)
        }

        override fun onSelected() {
            binding.setSelected(true)
            binding.executePendingBindings()
        }

        override fun bindItem(position: Int) {
            val item = getItem(position)
            // A null item leaves the holder with whatever binding it had before.
            if (item != null) {
                binding.setBrand(BrandSelection(item, converter, listener, this))
                binding.executePendingBindings()
            }
        }
    }
}
