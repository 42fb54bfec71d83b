/*
 * Adapts the view model's section load into a suspending function value that ignores its scope.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class LoadSectionsCoroutine(private val homeViewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        return homeViewModel.loadSections()
    }
}
