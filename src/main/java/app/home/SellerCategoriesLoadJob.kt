/*
 * Suspending callable that runs loader.viewModel.loadSellerCategories and returns its result.
 */
package app.home

internal class SellerCategoriesLoadJob(
    private val loader: LoadInitCoroutine
) {
    suspend operator fun invoke() = loader.viewModel.loadSellerCategories()
}
