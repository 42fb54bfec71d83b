package app.productdetail.simpleproduct

import app.config.AppNavDirections
import app.product.cell.ProductClickListener

import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductListFragment

import brinonex.quickbuy.QuickBuyProduct

/**
 * Handle all event from product list view
 */
class SimpleProductItemListener(val fragment: SimpleProductListFragment) :
  ProductClickListener {
  override fun onItemClick(itemData: Any?, position: Int) {
    // Throws if itemData is null or not a QuickBuyProduct.
    val item = itemData as QuickBuyProduct
    // Opens the detail screen for the product wrapped by this quick-buy item.
    d0.k.b.a(fragment) {
      x.a.a.a.a.a(fragment)
          .a(AppNavDirections.actionProductDetail(item.product))
    }
  }

  override fun purchaseQuickBuy(position: Int, quickBuyProduct: QuickBuyProduct) {
    fragment.viewModel.purchaseQuickBuy(position, quickBuyProduct)
  }

  override fun updateQuantity(position: Int, quickBuyProduct: QuickBuyProduct, quantity: Int, lineItemId: String?) {
    // The view model takes lineItemId before the product, so the argument order differs from this
    // callback.
    fragment.viewModel.updateQuantity(position, lineItemId, quickBuyProduct, quantity)
  }

}
