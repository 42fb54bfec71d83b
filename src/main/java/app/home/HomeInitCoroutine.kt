package app.home

import kotlinx.coroutines.CoroutineScope

/** The home load steps (BannerLoadJob, SellerCategoriesLoadJob ...) name this coroutine LoadInitCoroutine. */
typealias LoadInitCoroutine = HomeInitCoroutine

/**
 * Ignores the given scope and only delegates to loadInit.
 */
class HomeInitCoroutine(val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.loadInit()
    }
}
