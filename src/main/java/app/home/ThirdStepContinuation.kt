package app.home

/**
 * Suspends on loadCategories and hands back its result untouched, typed Any?.
 */
suspend fun HomeViewModel.thirdStepContinuation(): Any? {
        return this.loadCategories()
}
