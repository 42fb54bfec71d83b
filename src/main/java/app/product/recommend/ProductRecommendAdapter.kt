/*
 * Recycler adapter for recommended products, built on a footer base that adds a loading footer
 * row. Each row's placeholder type picks its holder: retry gets a product grid cell, empty gets an
 * empty-state view and any other type gets a title row. In a grid, empty and shimmer rows span two
 * columns and all other rows span one.
 */
package app.product.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orderinfo.config.GridItemConverter
import app.orderinfo.config.ProductGridItemModel
import app.ui.base.BaseItemViewHolder
import app.ui.base.DataBindingViewHolder
import app.ui.base.FooterAdapter
import app.ui.base.FooterAdapter.ViewType.PlaceholderType
import app.ui.binding2.GridProductBinding as ItemGridProductBinding
import app.ui.binding2.ProductLoadingBinding as ItemProductLoadingBinding
import app.ui.binding2.RecommendEmptyBinding as ItemProductRecommendEmptyBinding
import app.ui.binding2.ProductRecommendTitleBinding as ItemProductRecommendTitleBinding

class ProductRecommendAdapter : FooterAdapter<ProductRecommendItem, BaseItemViewHolder>() {

    override fun createFooterViewHolder(parent: ViewGroup): BaseItemViewHolder {
        // Inflates without attaching, because the recycler adds the row to its parent itself.
        val binding = ItemProductLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder = when (viewType) {
        PlaceholderType.RetryPlaceholderType.viewType -> {
            val binding = ItemGridProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GridProductHolder(binding)
        }
        PlaceholderType.EmptyPlaceholderType.viewType -> {
            val binding = ItemProductRecommendEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyHolder(binding)
        }
        else -> {
            val binding = ItemProductRecommendTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TitleHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val viewType = super.getItemViewType(position)
        // The base footer type passes through unchanged; only item rows take their type from the
        // list.
        if (viewType == ViewType.FooterType.viewType) return viewType
        // A null or empty list types the row as retry. Otherwise the item's own type is used, and
        // a null item at that index throws.
        val type = currentList?.let {
            if (it.isEmpty()) PlaceholderType.RetryPlaceholderType
            else it[position]!!.type
        } ?: PlaceholderType.RetryPlaceholderType
        return type.viewType
    }

    /**
     * Only a GridLayoutManager gets the span lookup; with any other manager this does nothing.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // In a two-column grid, an empty-state row fills the width while each product cell
            // takes half.
            override fun getSpanSize(position: Int) = getItemViewType(position).let {
                if (it == PlaceholderType.EmptyPlaceholderType.viewType || it == PlaceholderType.ShimmerPlaceholderType.viewType) {
                    2
                } else 1
            }
        }
    }

    inner class GridProductHolder(private val viewBinding: ItemGridProductBinding) : BaseItemViewHolder(viewBinding.root) {
        /**
         * Created once per holder and reused by every bind on it.
         */
        private val converter = GridItemConverter(viewBinding.root.context, true)
        override fun bindItem(position: Int) {
            // Rows with no product skip binding and keep the holder's previous view model.
            getItem(position)?.product?.let {
                viewBinding.viewModel = ProductGridItemModel(converter, it, position, null)
                // Applies the bindings now so the recycled cell draws the new product on its next
                // frame.
                viewBinding.executePendingBindings()
            }
        }
    }

    inner class TitleHolder(viewBinding: ItemProductRecommendTitleBinding) : BaseItemViewHolder(viewBinding.root) {
        override fun bindItem(position: Int) {}
    }

    inner class EmptyHolder(viewBinding: ItemProductRecommendEmptyBinding) : BaseItemViewHolder(viewBinding.root) {
        override fun bindItem(position: Int) {}
    }
}
