package app.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class FetchDataCoroutine(private val scope: CoroutineScope, val viewModel: SplashViewModel) {
    suspend fun run() {
        viewModel.run {
            // Sellers and remote config are started together, so they load in parallel.
            val fetchSellers = scope.async { fetchFirebaseSellers() }
            val fetchConfig = scope.async { initRemoteConfig() }
            var fetchCurrentUser: Deferred<Unit>? = null
            // isAuthorized answers from a coroutine of its own: joined, so the user fetch has started
            // before the awaits below (else the main screen could read no saved profile).
            authManager.isAuthorized {
                fetchCurrentUser = scope.async { AuthorizedCoroutine(this, this@FetchDataCoroutine, it).run() }
            }.join()
            // Waits for all started fetches before anything below reads the app config.
            fetchSellers.await();fetchCurrentUser?.await();fetchConfig.await()
            cartHelper.dataManager.getLocalDataSource().setShippingFees(dataManager.getRemoteConfig().ShippingFees)
            // Entry matching this build's version, if any
            view?.onVersionChanged(dataManager.getRemoteConfig().AppVersions.firstOrNull { it.version == "1.2.2.198" })
        }
    }
}
