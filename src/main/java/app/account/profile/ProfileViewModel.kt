/*
 * Loads the stored user profile on creation and sends partial profile updates to the data source,
 * then saves and publishes the returned profile on success. Each update calls setLoadingState with
 * Done before the request and with Cancelled after it, then tells the bound view whether saving
 * succeeded.
 */
package app.account.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.AppDataSource
import app.gson.Result2
import app.gson.PaymentState
import app.query.ClientQueries
import app.ui.base.ViewBoundViewModel
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

/**
 * Represent profile state
 */
class ProfileViewModel(dataManager: AppDataSource) : ViewBoundViewModel<ProfileView>(dataManager = dataManager, tracker = null) {

    /**
     * Represent user profile in current session
     */
    val userProfile: MutableLiveData<UserProfile> = MutableLiveData()


    /**
     * A null stored profile leaves userProfile with no value.
     */
    init {
        viewModelScope.launch {
            val profile = dataManager.getUserProfile()
            if (profile != null) {
                userProfile.postValue(profile)
            }
        }
    }

    fun updateProfile(profile: UserProfile) {
        viewModelScope.launch {
            setLoadingState(PaymentState.Done)
            val queryBuilder = ClientQueries().put(ClientQueries.ClientQueryKey.CLIENT_CODE, "vinmart")
            val updatedProfile = dataManager.updateProfile(queryBuilder.getQueries(), profile)
            // On success the server's returned profile, not the partial input, is saved and
            // published. On failure userProfile keeps its old value.
            if (updatedProfile is Result2.Success) {
                dataManager.saveProfile(updatedProfile.dataOrNull())
                setLoadingState(PaymentState.Cancelled)
                view?.setSaving(true)
                userProfile.value = updatedProfile.data
            } else {
                setLoadingState(PaymentState.Cancelled)
                view?.setSaving(false)
            }
        }
    }
}
