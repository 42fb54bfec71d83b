package app.navigation.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart2.CartHelper
import app.data.AppDataSource
import app.gson.Result2
import app.ui.base.ViewBoundViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.synoren.android.auth.core.UNAUTHORIZED
import vn.synoren.android.auth.core.util.EventBus
import vn.synoren.android.auth.login.LOGGED_IN
import vn.synoren.android.auth.login.LOGGED_OUT
import vn.synoren.android.auth.login.LoginManager

class NavigationViewModel(
    dataManager: AppDataSource,
    val cartHelper: CartHelper,
    loginManager: LoginManager
) : ViewBoundViewModel<Any>(dataManager, null) {

    // The first read creates the live data and starts loading the count.
    val unreadNotificationCount by
        lazy { MutableLiveData<Int>().also { fetchUnreadNotificationCount() } }

    /**
     * Each call launches a new load. Only a Success updates the count, so a failure keeps the
     * previous value.
     */
    fun fetchUnreadNotificationCount() {
        viewModelScope.launch {
            val result = dataManager.getUnreadCount()
            if (result is Result2.Success) {
                unreadNotificationCount.value = result.data
            }
        }
    }

    init {
        // Keyed by name; onCleared unsubscribes with the same key.
        EventBus.subscribe(
            "NavigationViewModel",
            viewModelScope,
            Dispatchers.Main
        ) {
            when (it) {
                LOGGED_IN -> fetchUnreadNotificationCount()
                // If this is the first read, the lazy init also starts a fetch, which may later
                // overwrite this null.
                UNAUTHORIZED, LOGGED_OUT -> unreadNotificationCount.value = null
                else -> {}
            }
        }
    }

    override fun onCleared() {
        EventBus.unsubscribe("NavigationViewModel")
    }
}
