package vn.synoren.android.brinonex.ui.main.navigation.shippingdetail

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.lifeisblue.R
import com.lifeisblue.databinding.FragmentShippingDetailBinding
import retrofit2.HttpException
import vn.synoren.android.brinonex.data.model.db.location.District
import vn.synoren.android.brinonex.data.model.db.location.Province
import vn.synoren.android.brinonex.data.model.db.location.Ward
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import vn.synoren.android.brinonex.ui.main.MainSharedStateViewModel
import app.gson.IslandDistrictChecker
import vn.synoren.android.brinonex.utils.extensions.getString
import vn.synoren.android.brinonex.utils.extensions.hideKeyboard
import app.gson.PaymentState
import d.a.a.a.b.validation.PhoneValidator
import d.a.a.a.b.validation.RangeValidator
import java.io.IOException

class ShippingDetailFragment : BaseBindingFragment<FragmentShippingDetailBinding>(), ShippingDetailView {
    private val shippingDetailViewModel: ShippingDetailViewModel by viewModels { factory }
    /**
     * The factory must be assigned before either view model is first accessed, because both
     * delegates are lazy and read it then.
     */
    lateinit var factory: ViewModelFactory

    private val mainSharedStateViewModel: MainSharedStateViewModel by activityViewModels { factory }

    private var userAddress: UserAddress? = null
    private var hasSavedAddress: Boolean = false

    override fun getViewModel(): ViewBoundViewModel = shippingDetailViewModel

    // Data binding variable id of the view model
    override fun getBindingVariable(): Int = 106

    override fun getLayoutId(): Int = R.layout.fragment_shipping_detail

    override fun getTrackingScreenName(): String = "newEditAddress"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shippingDetailViewModel.setView(this)

        // With no arguments, none of the fields are prefilled and the screen behaves as a new
        // address form.
        arguments?.let {
            val androidCodeArgsClass = it.run(ShippingDetailFragmentArgs::fromBundle)

            val address = androidCodeArgsClass.address
            userAddress = address
            hasSavedAddress = userAddress != null
            // Loading starts out true only when an existing address is being edited.
            shippingDetailViewModel.loading.value = hasSavedAddress

            // The shared activity-scoped model always receives the argument, so it is set to null
            // when a new address is being entered.
            mainSharedStateViewModel.selectedAddress.value = userAddress
            userAddress?.let {
                // The saved codes and names are turned back into location objects, so the location
                // pickers and the island check start from the stored address.
                shippingDetailViewModel.selectedProvince.value = Province(it.provinceCode, it.provinceName)
                shippingDetailViewModel.selectedDistrict.value = District(it.districtCode, it.districtName)
                shippingDetailViewModel.selectedWard.value = Ward(it.wardCode, it.wardName)
                shippingDetailViewModel.saving.value = it.isDefault()
                viewDataBinding.lnDetails.layoutCustomerName.textInputEditText.setText(it.name)
                viewDataBinding.lnDetails.layoutCustomerPhone.textInputEditText.setText(it.telephone)
                viewDataBinding.lnDetails.edtCustomerAddress.setText(it.address)
                viewDataBinding.swIsDefaultContact.isChecked = true
            }
        }

        viewDataBinding.lnDetails.layoutCustomerProvince.textInputEditText.setOnClickListener {
            val direction = ShippingDetailFragmentDirections.actionOpenCustomerLocation(LocationType.Province)
            findNavController().navigate(direction)
        }
        viewDataBinding.lnDetails.layoutCustomerDistrict.textInputEditText.setOnClickListener {
            val direction = ShippingDetailFragmentDirections.actionOpenCustomerLocation(LocationType.District)
            findNavController().navigate(direction)
        }
        viewDataBinding.lnDetails.layoutCustomerWard.textInputEditText.setOnClickListener {
            val direction = ShippingDetailFragmentDirections.actionOpenCustomerLocation(LocationType.Ward)
            findNavController().navigate(direction)
        }
    }

    /**
     * Results from the location picker replace all three selections together, so a stale ward from
     * an earlier district is never kept.
     */
    override fun onLocationSaved(province: Province, district: District, ward: Ward?) {
        shippingDetailViewModel.selectedProvince.value = province
        shippingDetailViewModel.selectedDistrict.value = district
        shippingDetailViewModel.selectedWard.value = ward
    }

    override fun onViewDestroyed() {}

    override fun onStart() {
        super.onStart()
    }

    override fun showLoading() {
        // Focus is cleared from every field first, so a field that fails below gets a real focus
        // change when the user taps back into it, and the listener from attachFocusListener can
        // clear its error.
        viewDataBinding.lnDetails.layoutCustomerName.textInputLayout.clearFocus()
        viewDataBinding.lnDetails.layoutCustomerPhone.textInputLayout.clearFocus()
        viewDataBinding.lnDetails.layoutCustomerProvince.textInputLayout.clearFocus()
        viewDataBinding.lnDetails.layoutCustomerDistrict.textInputLayout.clearFocus()
        viewDataBinding.lnDetails.layoutCustomerWard.textInputLayout.clearFocus()
        viewDataBinding.lnDetails.textInputLayoutAddress.clearFocus()
        val layoutCustomerName = viewDataBinding.lnDetails.layoutCustomerName
        val name = layoutCustomerName.textInputEditText.getString()
        // Fields are checked top to bottom and the method returns at the first failure, so at most
        // one new error is shown per attempt.
        if (!RangeValidator(name, 1..100).isValid) {
            layoutCustomerName.textInputLayout.error = getString(R.string.shipping_detail_error_name)
            attachFocusListener(layoutCustomerName.textInputLayout)
            return
        } else {
            layoutCustomerName.textInputLayout.error = null
        }

        val layoutCustomerPhone = viewDataBinding.lnDetails.layoutCustomerPhone
        val phone = layoutCustomerPhone.textInputEditText.getString()
        // The length range is checked before the format, so a phone of the wrong length gets the
        // length message, not the format message.
        if (!RangeValidator(phone, 10..12).isValid) {
            layoutCustomerPhone.textInputLayout.error = getString(R.string.shipping_detail_error_phone)
            attachFocusListener(layoutCustomerPhone.textInputLayout)
            return
        } else if (!PhoneValidator(phone).isValid) {
            layoutCustomerPhone.textInputLayout.error = getString(R.string.shipping_detail_error_phone_format)
            attachFocusListener(layoutCustomerPhone.textInputLayout)
            return
        } else {
            layoutCustomerPhone.textInputLayout.error = null
        }

        val layoutCustomerProvince = viewDataBinding.lnDetails.layoutCustomerProvince
        val province = layoutCustomerProvince.textInputEditText.getString()
        // The upper bound of Int.MAX_VALUE leaves only the lower bound of 1 in effect.
        if (!RangeValidator(province, 1..Int.MAX_VALUE).isValid) {
            layoutCustomerProvince.textInputLayout.error = getString(R.string.shipping_detail_error_province)
            attachFocusListener(layoutCustomerProvince.textInputLayout)
            return
        } else {
            layoutCustomerProvince.textInputLayout.error = null
        }

        val layoutCustomerDistrict = viewDataBinding.lnDetails.layoutCustomerDistrict
        val district = layoutCustomerDistrict.textInputEditText.getString()
        if (!RangeValidator(district, 1..Int.MAX_VALUE).isValid) {
            layoutCustomerDistrict.textInputLayout.error = getString(R.string.shipping_detail_error_district)
            attachFocusListener(layoutCustomerDistrict.textInputLayout)
            return
        } else {
            layoutCustomerDistrict.textInputLayout.error = null
        }

        val layoutCustomerWard = viewDataBinding.lnDetails.layoutCustomerWard
        val ward = layoutCustomerWard.textInputEditText.getString()
        // Island districts are exempt from the ward check, so the save can go ahead with an empty
        // ward; this is why onLocationSaved accepts a null ward.
        if (!IslandDistrictChecker.isIslandDistrict(shippingDetailViewModel.selectedDistrict.value)) {
            if (!RangeValidator(ward, 1..Int.MAX_VALUE).isValid) {
                layoutCustomerWard.textInputLayout.error = getString(R.string.shipping_detail_error_ward)
                attachFocusListener(layoutCustomerWard.textInputLayout)
                return
            }
        }
        layoutCustomerWard.textInputLayout.error = null

        val textInputLayoutAddress = viewDataBinding.lnDetails.textInputLayoutAddress
        val address = viewDataBinding.lnDetails.edtCustomerAddress.getString()
        if (!RangeValidator(address, 1..Int.MAX_VALUE).isValid) {
            textInputLayoutAddress.error = getString(R.string.shipping_detail_error_address)
            attachFocusListener(textInputLayoutAddress)
            return
        } else {
            textInputLayoutAddress.error = null
        }

        val fName = viewDataBinding.lnDetails.layoutCustomerName.textInputEditText.getString()
        val fPhone = viewDataBinding.lnDetails.layoutCustomerPhone.textInputEditText.getString()
        val fAddress = viewDataBinding.lnDetails.edtCustomerAddress.getString()
        val fDefaultAddress = viewDataBinding.swIsDefaultContact.isChecked

        // An address passed in through the arguments means this is an edit and goes to
        // updateAddress. Otherwise a new address is created. The last argument to createRequest
        // tells the two cases apart.
        userAddress?.let {
            shippingDetailViewModel.setLoadingState(PaymentState.Done)
            val request = shippingDetailViewModel.createRequest(fPhone, fName, fDefaultAddress, fAddress, true)
            shippingDetailViewModel.updateAddress(it, request)
        } ?: run {
            shippingDetailViewModel.setLoadingState(PaymentState.Done)
            val request = shippingDetailViewModel.createRequest(fPhone, fName, fDefaultAddress, fAddress, false)
            shippingDetailViewModel.createNewAddress(request)
        }
    }

    override fun clearViews() {
        // Not needed.
    }

    override fun onCreateSuccess(userAddress: UserAddress) {
        // The new address is published to the activity-scoped model before leaving, so screens
        // sharing it see the new address after navigateUp.
        mainSharedStateViewModel.selectedAddress.value = userAddress

        // The keyboard is hidden before navigating up, while this fragment's views still exist.
        hideKeyboard()
        onUpdateSuccess()
    }

    override fun onUpdateSuccess() {
        viewDataBinding.root.findNavController().navigateUp()
    }

    override fun showError(e: Throwable?) {
        var errorMessage: String? = null
        when (e) {
            is IOException -> {
                errorMessage = getString(R.string.loading_error_network)
            }

            is HttpException -> {
                try {
                    // The raw error body is read as UTF-8 text. A body mentioning "valid phone" is
                    // replaced by the same phone-format message used by local validation.
                    errorMessage = e.response()?.errorBody()?.source()?.readUtf8()
                    if (errorMessage != null) {
                        if (errorMessage.contains("valid phone")) {
                            errorMessage = getString(R.string.shipping_detail_error_phone_format)
                        }
                    }
                } catch (ex: Exception) {
                    errorMessage = ex.message
                }
            }
            else -> {
                errorMessage = e?.message
            }
        }

        // Every error is shown as the generic loading error, followed by the specific message on a
        // new line.
        showToast(getString(R.string.loading_error) + "\n" + errorMessage, Gravity.BOTTOM, 0)
    }

    override fun onPermissionGranted(permission: String) {
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            shippingDetailViewModel.requestLocationPermissionAndGetLocationInfoIfGranted()
        }
    }

    override fun onPermissionDenied(permission: String) {
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            // Nothing else happens on denial; the view model is only accessed
            if (shippingDetailViewModel == null) {
                throw NullPointerException()
            }
        }
    }

    fun attachFocusListener(textInputLayout: TextInputLayout) {
        // The listener removes itself the first time the field gains focus, so later focus changes
        // leave errors from a later attempt in place until that attempt attaches a new listener.
        textInputLayout.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                textInputLayout.error = null
                v.setOnFocusChangeListener(null)
            }
        }
    }
}
