package app.home

import androidx.lifecycle.Observer
import app.order.model2.CartData
import app.home.HomeItem
import timber.log.Timber

class ProductsObserver(
    private val type: Int,
    private val home: HomeViewModel
) : Observer<List<CartData>?> {

    // type 0 observes the cart, type 1 the recently viewed products
    override fun onChanged(value: List<CartData>?) {
        // Only 0 and 1 are accepted; any other type throws on the first change.
        if (type == 0) {
            Timber.d("cart Changed")
            val mayYouForgetItemList = home.homeItems.filterIsInstance<HomeItem.MayYouForgetItem>()
            mayYouForgetItemList.forEach {
                it.products = value
            }
        } else if (type == 1) {
            Timber.d("recently viewed products changed")
            val recentlyViewedItemList = home.homeItems.filterIsInstance<HomeItem.RecentlyViewedItem>()
            recentlyViewedItemList.forEach {
                it.products = value
            }
        } else {
            throw NullPointerException()
        }
        // Reassigning the same list still notifies observers, so views redraw after the in-place
        // update.
        home.homeDataLiveData.value = home.homeItems
    }
}
