/*
 * Runs startup work. Construction records an app-start event and launches a FetchDataCoroutine in
 * the view model's scope. Each suspend method refreshes one piece of stored state through
 * dataManager: the profile and tracker user id, the remote config snapshot, or the sellers and
 * warehouse.
 */
package app.splash

import analytics.event.AnalyticsEvent
import analytics.event.ScreenEventTracker
import app.analytics.events.CustomEventBody
import app.cart2.CartHelper
import app.data.AppDataSource
import app.gson.Result2
import app.query.ClientQueries
import app.ui.base.ViewBoundViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.brinonex.data.model.db.firebase.RemoteConfig

class SplashViewModel(
    dataManager: AppDataSource,
    trackingHelper: ScreenEventTracker,
    val cartHelper: CartHelper,
    val authManager: AuthManager
) : ViewBoundViewModel<VersionListener>(dataManager, trackingHelper) {
    /**
     * The client id is set before the event is tracked, so the event carries the access token;
     * both steps are skipped when there is no tracker.
     */
    init {
        tracker?.tracker?.run {
            setClientId(dataManager.getAccessToken())
            track(AnalyticsEvent.CustomEvent.CustomEventDefault, CustomEventBody().apply { eventName = "app_start" })
        }

        scope.launch { FetchDataCoroutine(this, this@SplashViewModel).run() }
    }

    /**
     * A logged-out user gets a null tracker user id and a cleared saved profile. Otherwise the
     * profile is loaded, and its userId, or null when the result has no data, becomes the tracker
     * user id.
     */
    suspend fun fetchCurrentUser(isLoggedIn: Boolean) {
        Timber.d("fetchCurrentUser")
        if (!isLoggedIn) {
            tracker?.tracker?.run {
                setUserId(null)
            }
            dataManager.saveProfile(null)
            Timber.d("finish fetchCurrentUser")
            return
        }
        val profileQueries = ClientQueries.buildClientQueries("vinmart")
        val result = dataManager.loadUserProfile(profileQueries)
        tracker?.tracker?.run {
            setUserId(result.dataOrNull()?.userId)
        }
        Timber.d("finish fetchCurrentUser")
    }

    suspend fun initRemoteConfig() {
        val defaults = hashMapOf<String, Any>()

        var remoteConfig = dataManager.getFirebaseInstance()
        // The returned task is not awaited
        remoteConfig.setDefaultsAsync(defaults)

        // Awaiting this means the saved RemoteConfig is built from the activated values.
        remoteConfig.fetchAndActivate().await()
        Timber.d("fetchRemoteConfig")
        dataManager.saveRemoteConfig(RemoteConfig.fromConfig(dataManager.getFirebaseInstance()))
    }

    /**
     * Nothing is saved when loading fails or returns no sellers, and the warehouse is left alone
     * when none was saved. Otherwise the saved warehouse is replaced by the one of seller 4 with
     * the same code, which is null when either lookup misses.
     */
    suspend fun fetchFirebaseSellers() {
        Timber.d("fetchFirebaseSellers")
        val result = dataManager.loadAllSellers()
        if (result !is Result2.Success) {
            Timber.d("finish fetchFirebaseSellers")
            return
        }
        val sellers = result.data
        if (sellers.isNullOrEmpty()) {
            Timber.d("finish fetchFirebaseSellers")
            return
        }
        dataManager.saveSellers(sellers)
        val savedWarehouse = dataManager.getWarehouse() ?: run {
            Timber.d("finish fetchFirebaseSellers")
            return
        }
        val warehouses = sellers.find { it.id == 4 }
            ?.warehouses
        val warehouse = warehouses?.find { it.code == savedWarehouse.code }
        dataManager.saveWarehouse(warehouse)
        Timber.d("finish fetchFirebaseSellers")
    }
}
