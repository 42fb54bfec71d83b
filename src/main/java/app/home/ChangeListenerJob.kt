package app.home

import androidx.lifecycle.Transformations
import app.cart2.PublishedProductsMapper

internal class ChangeListenerJob(
    private val viewModel: HomeViewModel,
    private val keys: List<String>
) {
    suspend operator fun invoke() {
        // Each key is checked on its own, so one change list can trigger several reloads.
        if (keys.contains("product_in_cart")) {
            h0.a.a.d.a("listenForMayYouForgotProducts")
            viewModel.mayYouForgotProducts =
                Transformations.map(viewModel.cartHelper.observeCartProducts(), PublishedProductsMapper())
            // observeForever has no lifecycle owner, so the observer stays attached until it is
            // removed explicitly.
            viewModel.mayYouForgotProducts.observeForever(viewModel.mayYouForgotObserver)
        }
        if (keys.contains("searched_keyword")) {
            viewModel.reloadRecentlySearched()
        }
        if (keys.contains("viewed_products")) {
            viewModel.reloadViewedProducts()
        }
    }
}
