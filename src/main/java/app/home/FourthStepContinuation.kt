package app.home

/**
 * Passes loadPopularBrands' result straight through; nothing here checks or converts it.
 */
suspend fun HomeViewModel.fourthStepContinuation(): Any? {
        return this.loadPopularBrands()
}
