package app.home

/**
 * Suspends on loadAllPopularCategories and hands back its result untouched, typed Any?.
 */
suspend fun HomeViewModel.thirdStepContinuation(): Any? {
        return this.loadAllPopularCategories()
}
