/*
 * Shows Product rows as grid cells: each view holder keeps one GridItemConverter built with its
 * context, and each bind wraps that converter, the product, its position and the adapter's
 * listener in a ProductGridItemModel for the binding.
 */
package app.ui.section

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orderinfo.config.GridItemConverter
import app.orderinfo.config.ProductGridItemModel
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.GridProductBinding as ItemGridProductBinding
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.Product

class ProductGridAdapter() : BaseListAdapter<Product, BaseItemViewHolder>() {
    /**
     * Read at bind time, so a listener set or changed later only reaches rows bound after that.
     */
    var listener: BaseItemViewHolder.ItemListener<Product>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return ProductGridViewHolder(parent.context,
            ItemGridProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ProductGridViewHolder(context: Context, private val viewBinding: ItemGridProductBinding) : BaseItemViewHolder(viewBinding.root) {
        /**
         * Created once per view holder and shared by every item the holder binds.
         */
        val viewModel = GridItemConverter(context, false, false)
        override fun bindItem(position: Int) {
            Timber.d("onBind ${getItem(position).name}")
            getItem(position)?.let { product ->
                viewBinding.setViewModel(ProductGridItemModel(viewModel, product, position, listener))
                viewBinding.executePendingBindings()
            }

        }
    }
}
