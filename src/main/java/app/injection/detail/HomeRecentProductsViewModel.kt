/*
 * Backs the home recent-products list with LiveData; the list starts empty, is built on first
 * read, and that read launches the fetch.
 */
package app.injection.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.data.AppDataSource
import app.gson.PaymentState
import app.ui.base.ViewBoundViewModel as BaseViewModel
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.Product

class HomeRecentProductsViewModel(dataManager: AppDataSource) :
    BaseViewModel<RecentProductsNavigator>(dataManager, null) {
    val recentProductsLiveData by lazy {
        MediatorLiveData<List<Product>>().apply {
            value = emptyList()
            fetchRecentProducts()
        }
    }

    private fun fetchRecentProducts() {
        // Launched in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            setLoadingState(PaymentState.Done)
        }
    }
}
