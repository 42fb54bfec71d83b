/*
 * Adapts paged QuickBuyProduct items to a RecyclerView that shows either a grid or a list, chosen
 * by gridMode, with a loading footer at the end. getItemViewType gives each non-footer row a
 * primary (grid) or secondary (list) type. createItemViewHolder inflates the binding for that
 * type, and ProductViewHolder fills whichever binding it was given. Clicks and quantity changes go
 * out through itemListener, so it should be set before rows are bound.
 */
package app.ui.productlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.DataBindingViewHolder
import app.ui.base.FooterPagingAdapter
import app.ui.base.FooterAdapter.ViewType
import app.ui.binding2.GridProductItemBinding as ItemListGridProductBinding
import app.ui.binding2.ItemListProductBinding
import app.ui.binding2.ProductLoadingBinding as ItemProductLoadingBinding
import app.product.cell.CartItemModel
import app.product.cell.ListProductBinder
import app.product.cell.ProductCellFactory
import app.product.cell.ProductCellItem
import app.ui.productlist.cell.ProductClickListener
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem
import brinonex.quickbuy.QuickBuyProduct

class ProductListAdapter : FooterPagingAdapter<QuickBuyProduct, BaseItemViewHolder>() {

    /**
     * Read by both the type lookup and the span lookup; rows already bound keep their old layout
     * until they are rebound.
     */
    var gridMode: Boolean = true

    /**
     * Every callback goes through ?., so rows still bind while this is null, but non-bundle clicks
     * and quantity changes are dropped.
     */
    var itemListener: ProductClickListener<QuickBuyProduct>? = null

    /**
     * Requires a GridLayoutManager; the cast throws ClassCastException for any other layout
     * manager.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as GridLayoutManager).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // In grid mode the footer takes both columns of the last row.
                override fun getSpanSize(position: Int): Int {
                    // Both checks must pass, otherwise the span stays 1. For example, if itemCount
                    // is 21, grid mode is on and position 20 is the footer, the span is 2; in list
                    // mode it is 1.
                    if (gridMode && super@ProductListAdapter.getItemViewType(position) == ViewType.FooterType.viewType) {
                        if (position == this@ProductListAdapter.itemCount - 1) {
                            return 2
                        }
                    }
                    return 1
                }
            }
        }
    }

    /**
     * The base class's footer type takes priority. Every other position gets one content type,
     * chosen only by gridMode, so all rows switch layout together.
     */
    override fun getItemViewType(position: Int): Int {
        val footerViewType = super.getItemViewType(position)
        return if (footerViewType == ViewType.FooterType.viewType) {
            footerViewType
        } else {
            if (gridMode) ViewType.ContentType.PrimaryContentType.viewType
            else ViewType.ContentType.SecondaryContentType.viewType
        }
    }

    /**
     * Any type other than the primary one falls back to the list binding, so list mode needs no
     * separate check here.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val binding = if (viewType == ViewType.ContentType.PrimaryContentType.viewType) {
            ItemListGridProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            ItemListProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        return ProductViewHolder(parent.context, binding)
    }

    /**
     * The footer is a plain data-binding holder; no item data is bound to it.
     */
    override fun createFooterViewHolder(parent: ViewGroup): BaseItemViewHolder {
        return DataBindingViewHolder(ItemProductLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Keeps the binding as its general type and checks its concrete class on each bind, so one
     * holder class serves both layouts.
     */
    inner class ProductViewHolder(context: Context, private val binding: ViewDataBinding) :
        BaseItemViewHolder(binding.root) {

        /**
         * Both binders are built for every holder. bindItem uses listPresenter only with the list
         * binding and gridPresenter only with the grid binding.
         */
        val listPresenter = ListProductBinder(context)
        val gridPresenter = ProductCellFactory(context, true)

        /**
         * Any non-empty payload causes a full rebind of the row rather than a partial update.
         */
        override fun bindPayloads(position: Int, payloads: List<Any>) {
            super.bindPayloads(position, payloads)
            if (payloads.isNotEmpty()) {
                bindItem(position)
            }
        }

        override fun bindItem(position: Int) {
            // When getItem returns null, nothing is bound and the view keeps whatever it showed
            // before.
            val product = getItem(position)
            if (product != null) {
                if (binding is ItemListProductBinding) {
                    binding.itemModel = CartItemModel(listPresenter, product, position, itemListener)
                    // Bundles send the click through the item model's dispatchClick; other
                    // products go straight to onQuickBuyClicked. The position used is the one
                    // captured at bind time.
                    binding.clickListener = View.OnClickListener {
                        if (product.product.isBundle) {
                            binding.itemModel.dispatchClick()
                        } else {
                            itemListener?.onQuickBuyClicked(position, product)
                        }
                    }
                    // Each change passes the bind-time position, the product, the new quantity and
                    // the product's lineItemId.
                    binding.quantityView.setOnChangeQuantityListener(object : QuantityItem.OnChangeQuantityListener {
                        override fun onQuantityChanged(quantity: Int) {
                            itemListener?.onQuickBuyQuantityChanged(position, product, quantity, product.lineItemId)
                        }
                    })
                } else if (binding is ItemListGridProductBinding) {
                    // The grid layout uses the same click and quantity routing, through its
                    // viewModel and quantityItem.
                    binding.viewModel = ProductCellItem(gridPresenter, product, position, itemListener)
                    binding.clickListener = View.OnClickListener {
                        if (product.product.isBundle) {
                            binding.viewModel.dispatchClick()
                        } else {
                            itemListener?.onQuickBuyClicked(position, product)
                        }
                    }
                    binding.quantityItem.setOnChangeQuantityListener(object : QuantityItem.OnChangeQuantityListener {
                        override fun onQuantityChanged(quantity: Int) {
                            itemListener?.onQuickBuyQuantityChanged(position, product, quantity, product.lineItemId)
                        }
                    })
                }
                // Applies the new variables now instead of on the next frame, so a recycled view
                // does not show the previous product when it is drawn.
                binding.executePendingBindings()
            }
        }
    }
}
