package app.factory

import app.gson.Result2
import timber.log.Timber

/**
 * Copies local cart lines into dataManager; a failure is only logged and nothing is saved.
 */
suspend fun MainViewModel.exportCart() {
    val cartLineResult =
        cartHelper.dataManager.getLocalDataSource().fetchCartItems()
    if (cartLineResult is Result2.Success) {
        dataManager.saveCartLines(cartLineResult.data.orEmpty())
    } else if (cartLineResult is Result2.Failure) {
        Timber.d("Export error")
    }
}
