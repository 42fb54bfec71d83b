package app.home

/**
 * Passes loadBrands' result straight through; nothing here checks or converts it.
 */
suspend fun HomeViewModel.fourthStepContinuation(): Any? {
        return this.loadBrands()
}
