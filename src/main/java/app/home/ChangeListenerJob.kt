/*
 * Re-wires HomeViewModel listeners for each changed key it recognises; every key is checked
 * separately, so several can fire in one call and unknown keys do nothing.
 */
package app.home

import androidx.lifecycle.Transformations
import app.cart2.PublishedProductsMapper

internal class ChangeListenerJob(
    private val viewModel: HomeViewModel,
    private val keys: List<String>
) {
    suspend operator fun invoke() {
        if (keys.contains("product_in_cart")) {
            timber.log.Timber.d("listenForMayYouForgotProducts")
            // Detaching first keeps productsObserver from staying attached to the LiveData being
            // replaced, which would deliver duplicate updates.
            viewModel.productsLiveData?.removeObserver(viewModel.productsObserver)
            viewModel.productsLiveData =
                Transformations.map(viewModel.cartHelper.filteredItems, PublishedProductsMapper())
            viewModel.productsLiveData!!.observeForever(viewModel.productsObserver)
        }
        if (keys.contains("searched_keyword")) {
            viewModel.listenForRecentlySearched()
        }
        if (keys.contains("viewed_products")) {
            viewModel.listenForRecentlyViewedProducts()
        }
    }
}
