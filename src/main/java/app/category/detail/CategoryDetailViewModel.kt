/*
 * Holds category detail screen state over LoadStateViewModel: a paged list and its factory, both
 * null until set, and the selected category, which starts as an empty MenuItem, not null.
 */
package app.category.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.cart2.CartHelper
import app.category2.ProductDataSourceFactory
import app.data.AppDataSource
import app.home.category.ListItemModel
import app.ui.base.LoadStateViewModel
import vn.synoren.android.brinonex.data.model.db.MenuItem

class CategoryDetailViewModel(
    dataManager: AppDataSource,
    val cartHelper: CartHelper
) : LoadStateViewModel<CategoryDetailCallbacks>(dataManager, null) {

    var pagedList: LiveData<PagedList<ListItemModel>>? = null
    var dataSourceFactory: ProductDataSourceFactory? = null

    val selectedCategory = MutableLiveData<MenuItem>(MenuItem())
}
