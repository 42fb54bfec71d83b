/*
 * Loads flash-sale products through the view model and publishes the result on flashSaleLiveData.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class ReloadFlashSaleTask(
    scope: CoroutineScope,
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        val flashSale = viewModel.loadFlashSaleProducts()
        viewModel.flashSaleLiveData.value = flashSale
    }
}
