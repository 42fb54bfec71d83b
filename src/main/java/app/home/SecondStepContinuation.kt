/*
 * Suspends on loadBanners and returns its result unchanged as Any?.
 */
package app.home

suspend fun HomeViewModel.secondStepContinuation(): Any? {
        return this.loadBanners()
}
