/*
 * Adapts a menu item's product load into a suspending function value that takes a scope.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import vn.synoren.android.brinonex.data.model.db.MenuItem

class CategorizedProductsCoroutine(
    private val homeViewModel: HomeViewModel,
    private val item: MenuItem
) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The scope argument is ignored, and the literal 1 is passed as is.
        homeViewModel.loadOnlyForYouProducts(item, 1)
    }
}
