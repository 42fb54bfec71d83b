package app.home

import kotlinx.coroutines.CoroutineScope

class LoadFlashSaleCoroutine(private val homeViewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Ignores the scope argument and only delegates to loadFlashSaleProducts, publishing its result.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        homeViewModel.flashSaleLiveData.value = homeViewModel.loadFlashSaleProducts()
    }
}
