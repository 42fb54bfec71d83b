package app.home

import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the given scope and only delegates to loadHomeInit.
 */
class HomeInitCoroutine(private val homeViewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        return homeViewModel.loadHomeInit()
    }
}
