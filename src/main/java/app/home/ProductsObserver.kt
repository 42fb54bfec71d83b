/*
 * Copies an observed product list into the matching home sections and republishes the section
 * list. A type of 0 updates every MayYouForgetItem, and 1 updates every RecentlyViewedItem.
 */
package app.home

import androidx.lifecycle.Observer
import vn.synoren.android.brinonex.data.model.db.Product
import app.home.HomeItem
import timber.log.Timber

class ProductsObserver(
    private val type: Int,
    private val home: HomeViewModel
) : Observer<List<Product>> {

    // type 0 observes the cart, type 1 the recently viewed products
    override fun onChanged(value: List<Product>) {
        if (type == 0) {
            Timber.d("cart Changed")
            val mayYouForgetItemList = home.sections.filterIsInstance<HomeItem.MayYouForgetItem>()
            mayYouForgetItemList.forEach {
                it.products = value
            }
        } else if (type == 1) {
            Timber.d("recently viewed products changed")
            val recentlyViewedItemList = home.sections.filterIsInstance<HomeItem.RecentlyViewedItem>()
            recentlyViewedItemList.forEach {
                it.products = value
            }
        } else {
            // Any other type throws on the first change, so only 0 and 1 work.
            throw NullPointerException()
        }
        // The sections are changed in place, then the same list is set again so that observers see
        // the new products.
        home.getSectionsLiveData().value = home.sections
    }
}
