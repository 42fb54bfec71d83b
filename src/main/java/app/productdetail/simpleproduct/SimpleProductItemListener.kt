/*
 * Routes item events from the simple product list to the fragment. A click navigates to product
 * detail inside safeNavigation, while purchase and quantity changes go to the fragment's view
 * model.
 */
package app.productdetail.simpleproduct

import app.config.GlobalDirections as AppNavDirections
import androidx.navigation.fragment.findNavController
import app.extensions.safeNavigation
import app.ui.base.BaseItemViewHolder

import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductListFragment

import brinonex.quickbuy.QuickBuyProduct

/**
 * Handle all event from product list view
 */
class SimpleProductItemListener(val fragment: SimpleProductListFragment) :
  BaseItemViewHolder.ItemListener<QuickBuyProduct> {
  override fun onItemClick(itemData: QuickBuyProduct, position: Int) {
    val item = itemData as QuickBuyProduct
    // The navigation argument is the product wrapped by the clicked quick-buy item.
    fragment.safeNavigation {
      fragment.findNavController()
          .navigate(AppNavDirections.actionGlobalProductDetailFragment(item.product))
    }
  }

  fun purchaseQuickBuy(position: Int, quickBuyProduct: QuickBuyProduct) {
    fragment.simpleProductListViewModel.purchaseQuickBuy(position, quickBuyProduct)
  }

  /**
   * The view model takes the line item id before the product and quantity, so the order changes
   * here; a null id is passed on as is.
   */
  fun updateQuantity(position: Int, quickBuyProduct: QuickBuyProduct, quantity: Int, lineItemId: String?) {
    fragment.simpleProductListViewModel.updateQuantity(position, lineItemId, quickBuyProduct, quantity)
  }

}
