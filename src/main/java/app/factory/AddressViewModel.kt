/*
 * View model for addresses, holding a loading flag that starts false and the selected UserAddress,
 * which is empty until something sets it.
 */
package app.factory

import androidx.lifecycle.MutableLiveData
import app.data.AppDataSource
import app.ui.base.ViewBoundViewModel
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

class AddressViewModel(dataManager: AppDataSource) : ViewBoundViewModel<MainViewModel>(dataManager) {
    val loading = MutableLiveData(false)
    val selectedAddress = MutableLiveData<UserAddress>()
}
