/*
 * Adapts a seller-category product load into a suspending function value that ignores its scope.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import vn.synoren.android.brinonex.data.model.db.MenuItem

class ConfigsLoadCoroutine(
    private val homeViewModel: HomeViewModel,
    private val item: MenuItem
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only the item's configs reach the view model, not the item itself.
        homeViewModel.loadSellerCategoryProducts(item.configs)
    }
}
