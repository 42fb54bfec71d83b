/*
 * Holds the shipping address form's state and sends addresses to the data source. The chosen
 * province, district and ward live in LiveData that createRequest reads at call time, so they must
 * be set before the request is built. The request then goes to createNewAddress or updateAddress,
 * which run on viewModelScope and report back through the attached view.
 */
package app.injection.shipping

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.AppDataSource
import app.gson.PaymentState
import app.gson.Result2
import app.ui.base.ViewBoundViewModel as BaseViewModel
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.api.userservice.UserAddressRequest
import vn.synoren.android.brinonex.data.model.db.location.District
import vn.synoren.android.brinonex.data.model.db.location.Province
import vn.synoren.android.brinonex.data.model.db.location.Ward
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

class ShippingDetailViewModel(dataManager: AppDataSource) : BaseViewModel<ShippingDetailView>(dataManager) {

    val loading = MutableLiveData(false)
    var selectedProvince = MutableLiveData<Province>()
    var selectedDistrict = MutableLiveData<District>()
    var selectedWard = MutableLiveData<Ward>()
    /**
     * Set only by onLocationPermissionGranted after a successful lookup; until then both stay
     * null.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    var saving = MutableLiveData(false)

    fun onLocationPermissionGranted() {
        viewModelScope.launch {
            val location = dataManager.getCurrentLocation()
            // A failed lookup leaves any earlier coordinates unchanged.
            if (location is Result2.Success) {
                val address = location.data as Address
                latitude = address.latitude
                longitude = address.longitude
            }
        }
    }

    fun createNewAddress(request: UserAddressRequest) {
        viewModelScope.launch {
            when (val result = dataManager.addAddress(request)) {
                is Result2.Success -> {
                    // The loading state is set before the view is told, and the callback is
                    // skipped when no view is attached.
                    setLoadingState(PaymentState.Cancelled)
                    view?.onCreateSuccess(result.data as UserAddress)
                }
                is Result2.Failure -> {
                    setLoadingState(PaymentState.Failure(result.exception))
                }
            }
        }
    }

    fun updateAddress(
        currentAddress: UserAddress,
        request: UserAddressRequest
    ) {
        viewModelScope.launch {
            // The address is updated by the id of the address being edited, with the whole new
            // request as its content.
            when (val result = dataManager.saveAddress(currentAddress.id, request)) {
                is Result2.Success -> {
                    setLoadingState(PaymentState.Cancelled)
                    view?.onUpdateSuccess()
                }
                is Result2.Failure -> {
                    setLoadingState(PaymentState.Failure(result.exception))
                }
            }
        }
    }

    fun createRequest(
        fullName: String?,
        phone: String?,
        isDefault: Boolean,
        street: String?,
        isGuest: Boolean
    ): UserAddressRequest {
        // Null text becomes an empty string, while an unset province, district or ward gives null
        // names and codes. For example, fullName null, phone "0901", street null and isGuest true
        // give name "", telephone "0901", address "" and a null client code.
        val request = UserAddressRequest(
            clientCode = if (isGuest) null else "vinmart",
            name = fullName.orEmpty(),
            telephone = phone.orEmpty(),
            provinceName = selectedProvince.value?.name,
            provinceCode = selectedProvince.value?.code,
            districtName = selectedDistrict.value?.name,
            districtCode = selectedDistrict.value?.code,
            wardName = selectedWard.value?.name,
            wardCode = selectedWard.value?.code,
            address = street.orEmpty(),
            isDefault = isDefault
        )
        return request
    }

}
