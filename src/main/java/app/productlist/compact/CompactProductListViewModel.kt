/*
 * Runs the compact product list on BaseProductListViewModel, passing null as its second
 * dependency, and keeps quick-buy items in step with cart changes. Each quick-buy callback updates
 * the QuickBuyProduct first. It then calls showStockError on the view with the same position and
 * does nothing more if no view is attached.
 */
package app.productlist.compact

import androidx.lifecycle.MutableLiveData
import app.cart2.CartHelper
import app.data.AppDataSource
import app.order.model2.OrderLineItem
import app.productlist.base.BaseProductListViewModel
import app.search.sort.SortSelectorDialog
import vn.synoren.android.brinonex.data.model.db.Brand
import vn.synoren.android.brinonex.data.model.db.MenuItem
import brinonex.quickbuy.QuickBuyProduct

class CompactProductListViewModel(
    dataManager: AppDataSource,
    cartHelper: CartHelper
) : BaseProductListViewModel<CompactProductListView>(dataManager, null, cartHelper),
    SortSelectorDialog.SortSelectorListener {

    val selectedCategory = MutableLiveData<MenuItem?>(null)
    val selectedBrand = MutableLiveData<Brand?>(null)

    override fun onQuickBuyItemAdded(position: Int, quickBuyProduct: QuickBuyProduct, lineItem: OrderLineItem?) {
        // With no line item the product keeps its old id and quantity, but the view is still told
        // about that row.
        lineItem?.let {
            quickBuyProduct.lineItemId = lineItem.lineItemId
            quickBuyProduct.quantity = 1
        }
        view?.showStockError(position)
    }

    override fun onQuickBuyQuantityChanged(position: Int, quickBuyProduct: QuickBuyProduct, quantity: Int) {
        quickBuyProduct.quantity = quantity
        view?.showStockError(position)
    }

    override fun onQuickBuyProduct(position: Int, quickBuyProduct: QuickBuyProduct) {
        quickBuyProduct.lineItemId = null
        quickBuyProduct.quantity = 0
        view?.showStockError(position)
    }
}
