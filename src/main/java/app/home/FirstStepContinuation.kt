/*
 * Suspends on loadSections and returns its result unchanged, typed Any?.
 */
package app.home

suspend fun HomeViewModel.firstStepContinuation(): Any? {
        return this.loadSections()
}
