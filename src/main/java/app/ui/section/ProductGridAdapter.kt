package app.ui.section

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orderinfo.config.GridItemConverter
import app.orderinfo.config.ProductGridItemModel
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ItemGridProductBinding
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.Product

class ProductGridAdapter() : BaseListAdapter() {
    var listener: BaseItemViewHolder.ItemListener<Product>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductGridViewHolder(parent.context,
            ItemGridProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ProductGridViewHolder(context: Context, private val viewBinding: ItemGridProductBinding) : BaseItemViewHolder(viewBinding.root) {
        /**
         * One converter per holder, reused for every item this holder binds.
         */
        val viewModel = GridItemConverter(context, false, false)
        override fun bindItem(position: Int) {
            Timber.d("onBind ${state.items[position].name}")
            // The listener is read at bind time, so rows bound before it was set keep the old
            // value until rebound.
            state.items[position]?.let { product ->
                viewBinding.viewModel = ProductGridItemModel(viewModel, product, position, listener)
                viewBinding.executePendingBindings()
            }

        }
    }
}
