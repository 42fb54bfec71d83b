/*
 * Renders products as home recent-product rows; each holder binds a ProductClickEvent pairing its
 * product with itself, and forwards clicks to the adapter's listener.
 */
package app.injection.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.HomeRecentProductItemBinding as ItemHomeRecentProductBinding
import vn.synoren.android.brinonex.data.model.db.Product

class RecentProductsAdapter : BaseListAdapter<Product, RecentProductsAdapter.RecentProductViewHolder>() {

    /**
     * Read at click time, so rows bound before it is set still reach it; while null, clicks are
     * dropped.
     */
    var listener: BaseItemViewHolder.ItemListener<Product>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentProductViewHolder {
        val binding = ItemHomeRecentProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecentProductViewHolder(binding)
    }

    inner class RecentProductViewHolder(val binding: ItemHomeRecentProductBinding) :
        BaseItemViewHolder(binding.root), BaseItemViewHolder.ItemListener<Product> {

        override fun onItemClick(item: Product, position: Int) {
            listener?.onItemClick(item, position)
        }

        override fun bindItem(position: Int) {
            // A null item leaves the row's previous binding in place.
            val item = getItem(position) ?: return
            binding.product = ProductClickEvent(item, this@RecentProductViewHolder)
            // Applies the binding immediately instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
