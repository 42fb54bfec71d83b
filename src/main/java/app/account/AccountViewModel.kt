/*
 * Holds the account screen's LiveData state and refreshes order figures whenever userProfile
 * emits. The init block registers a forever observer. When an emission carries a new userId and
 * the user is authorized, it queries the waiting-payment order total into orderCountText and
 * hasWaitingOrders. Every emission also counts orders for a fixed client code on IO and posts the
 * count to totalPoint. onCleared removes the observer, because observeForever is not tied to a
 * lifecycle.
 */
package app.account

import analytics.event.ScreenEventTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.data.AppDataSource
import app.gson.Result2
import app.query.ClientQueries
import app.query.OrderQueryBuilder
import app.ui.base.ViewBoundViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.auth.login.LoginManager
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

internal class AccountViewModel(
        dataManager: AppDataSource,
        val loginManager: LoginManager,
        val authManager: AuthManager,
        trackingHelper: ScreenEventTracker
) : ViewBoundViewModel<AccountView>(dataManager = dataManager, tracker = trackingHelper) {

    @JvmField
    var unreadCount: Int = 0

    /**
     * Last userId seen by the observer, so repeated emissions for the same user skip the
     * authorization check and the waiting-order query.
     */
    private var currentUserId: String? = null

    private var userProfileObserver: Observer<UserProfile?>?

    val userProfile: MutableLiveData<UserProfile?> = MutableLiveData(null)

    val orderCountText: MutableLiveData<String?> = MutableLiveData(null)

    val hasWaitingOrders: MutableLiveData<Boolean> = MutableLiveData(false)

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    var totalPoint: MutableLiveData<Int> = MutableLiveData(0)

    init {
        userProfileObserver = object : Observer<UserProfile?> {
            override fun onChanged(value: UserProfile?) {
                val nextUserId = value?.userId

                if (nextUserId != currentUserId) {
                    currentUserId = value?.userId
                    authManager.isAuthorized { isAuthorized ->
                        if (isAuthorized) {
                            viewModelScope.launch {
                                // A null or blank id, as from a null profile, runs no query and
                                // leaves the previous count values as they were.
                                nextUserId ?: return@launch
                                if (nextUserId.isBlank()) return@launch
                                val queryBuilder = OrderQueryBuilder()
                                        .putAll(OrderQueryBuilder.getOrderListQueries(nextUserId))
                                        .put(
                                                OrderQueryBuilder.OrderQueryKey.STATE_IN,
                                                Order.parseStatusCodeToString(Order.STATUS_WAITING_PAYMENT_CODES)
                                        )
                                        .put(OrderQueryBuilder.OrderQueryKey.LIMIT, 0)
                                        .put(OrderQueryBuilder.OrderQueryKey.OFFSET, 0)

                                // Only the response total is used, and a failed call or a missing
                                // field gives null. That sets orderCountText to null and
                                // hasWaitingOrders to false, while a total of 3 gives "3" and
                                // true.
                                val countOrders = dataManager.loadPaymentInfo(queryBuilder.getQueries() as Map<String, String>)
                                        .dataOrNull()?.data?.total

                                orderCountText.value = countOrders?.toString()
                                hasWaitingOrders.value = countOrders != null && countOrders > 0
                            }
                        }
                    }

                }
                // Runs on every emission, even when the userId is unchanged. It uses postValue
                // because it runs off the main thread, and a failed call or null data posts 0.
                scope.launch(Dispatchers.IO) {
                    val queryBuilder = ClientQueries().put(ClientQueries.ClientQueryKey.CLIENT_CODE, "vinmart")
                    val countOrders = dataManager.countOrders(queryBuilder.getQueries())
                    val count = if (countOrders is Result2.Success) countOrders.data ?: 0 else 0
                    totalPoint.postValue(count)
                }
            }
        }
        userProfile.observeForever(userProfileObserver!!)
    }

    /**
     * The forever observer captures this view model, so without removing it here the observer
     * would keep running after the view model is cleared.
     */
    override fun onCleared() {
        userProfileObserver?.let { userProfile.removeObserver(it) }
    }

    fun getHotline(): MutableLiveData<String> {
        // Reads the HOTLINE remote-config entry; a missing entry yields a LiveData holding an
        // empty string.
        val hotline = dataManager.getRemoteConfig().AppConfigs["HOTLINE"] as String?
        return MutableLiveData(hotline ?: "")
    }
}
