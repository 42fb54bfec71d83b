/*
 * Recycler adapter that shows QuickBuyProduct items as grid cells or list rows, depending on
 * gridMode, with a loading footer from the paging base class. getItemViewType turns gridMode into
 * a primary or secondary content type, createItemViewHolder picks the matching binding, and
 * ProductViewHolder binds either one and forwards clicks and quantity changes to itemListener.
 */
package app.productdetail.simpleproduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.product.cell.CartItemModel
import app.product.cell.ListProductBinder
import app.product.cell.ProductCellFactory
import app.product.cell.ProductCellItem

import app.ui.base.FooterAdapter.ViewType
import app.ui.base.BaseItemViewHolder
import app.ui.base.DataBindingViewHolder
import app.ui.base.FooterPagingAdapter

import app.ui.binding2.GridProductItemBinding
import app.ui.binding2.ItemListProductBinding
import app.ui.binding2.ProductLoadingBinding

import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem

import brinonex.quickbuy.QuickBuyProduct

/**
 * Adapter of the simple product list, shown as a grid or as a list, with a loading footer.
 */
class SimpleProductListAdapter : FooterPagingAdapter<QuickBuyProduct, BaseItemViewHolder>() {

  /**
   * May stay null; every callback uses a safe call, so events are then dropped.
   */
  var itemListener: SimpleProductItemListener? = null
  /**
   * Read at each view-type and span lookup, so it decides the layout of holders created or spanned
   * after it changes.
   */
  var gridMode: Boolean = true

  /**
   * Requires a GridLayoutManager; any other manager makes the cast throw.
   */
  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
      object : GridLayoutManager.SpanSizeLookup() {
        // In grid mode the loading footer takes both columns
        override fun getSpanSize(position: Int): Int {
          // Uses the base class type, which only tells the footer from content. With two columns
          // the footer takes both and each item takes one, and in list mode every position takes
          // one.
          return if (gridMode && super@SimpleProductListAdapter.getItemViewType(position) == ViewType.FooterType.viewType) {
            2
          } else {
            1
          }
        }
      }
  }

  override fun getItemViewType(position: Int): Int {
    val viewType = super.getItemViewType(position)
    return if (viewType == ViewType.FooterType.viewType) {
      viewType
    } else {
      // The footer type passes through unchanged; content becomes primary in grid mode and
      // secondary in list mode.
      if (gridMode) ViewType.ContentType.PrimaryContentType.viewType else ViewType.ContentType.SecondaryContentType.viewType
    }
  }

  override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
    val binding: ViewDataBinding
    // The primary type inflates the grid cell binding; any other non-footer type gets the list row
    // binding.
    if (viewType == ViewType.ContentType.PrimaryContentType.viewType) {
      binding = GridProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    } else {
      binding = ItemListProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
    return ProductViewHolder(parent.context, binding)
  }

  override fun createFooterViewHolder(parent: ViewGroup): BaseItemViewHolder {
    val binding: ProductLoadingBinding = ProductLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return DataBindingViewHolder(binding)
  }

  inner class ProductViewHolder(
    context: Context,
    val viewBinding: ViewDataBinding
  ) : BaseItemViewHolder(viewBinding.root) {
    /**
     * gridHelper goes to list rows through CartItemModel and listHelper to grid cells through
     * ProductCellItem.
     */
    val gridHelper: ListProductBinder = ListProductBinder(context, false)
    val listHelper: ProductCellFactory = ProductCellFactory(context, true, false)

    override fun bindPayloads(position: Int, payloads: List<Any>) {
      super.bindPayloads(position, payloads)
      // Any non-empty payload triggers a full rebind rather than a partial update.
      if (payloads.isNotEmpty()) {
        bindItem(position)
      }
    }

    override fun bindItem(position: Int) {
      // A null item leaves the holder as it was.
      val item: QuickBuyProduct = getItem(position) ?: return
      if (viewBinding is ItemListProductBinding) {
        viewBinding.setItemModel(
          CartItemModel(gridHelper, item, position, itemListener))
        // The listeners capture the position and item of this bind, so a later click reports those
        // values.
        viewBinding.setClickListener(View.OnClickListener {
          itemListener?.purchaseQuickBuy(position, item)
        })
        viewBinding.quantityView.setOnChangeQuantityListener(object : QuantityItem.OnChangeQuantityListener {
          override fun onQuantityChanged(quantity: Int) {
            itemListener?.updateQuantity(position, item, quantity, item.lineItemId)
          }
        })
      } else if (viewBinding is GridProductItemBinding) {
        viewBinding.viewModel = ProductCellItem(listHelper, item, position, itemListener)
        viewBinding.clickListener = View.OnClickListener {
          itemListener?.purchaseQuickBuy(position, item)
        }
        viewBinding.quantityItem.setOnChangeQuantityListener(object : QuantityItem.OnChangeQuantityListener {
          override fun onQuantityChanged(quantity: Int) {
            itemListener?.updateQuantity(position, item, quantity, item.lineItemId)
          }
        })
      }
      // Applies binding changes now instead of on the next frame, so the recycled view shows this
      // item before layout.
      viewBinding.executePendingBindings()
    }

  }

}
