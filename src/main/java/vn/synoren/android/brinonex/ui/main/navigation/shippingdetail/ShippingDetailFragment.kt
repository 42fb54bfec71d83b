/*
 * Shows a form for creating a new shipping address or editing the one passed in the fragment
 * arguments, then checks the fields and sends the result through ShippingDetailViewModel. When an
 * address is passed, its province, district, ward and text fields are filled in first, and that
 * address also decides whether saving updates or creates. The province, district and ward fields
 * open a picker dialog, and the chosen values come back through onLocationSaved. The view model
 * reports back through the ShippingDetailView methods, and a created address is published to the
 * activity-scoped shared view model before the fragment navigates up.
 */
package vn.synoren.android.brinonex.ui.main.navigation.shippingdetail

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.lifeisblue.R
import app.ui.binding2.ShippingDetailBinding
import retrofit2.HttpException
import vn.synoren.android.brinonex.data.model.db.location.District
import vn.synoren.android.brinonex.data.model.db.location.Province
import vn.synoren.android.brinonex.data.model.db.location.Ward
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.factory.AddressViewModel as MainSharedStateViewModel
import app.injection.shipping.ShippingDetailFragmentArgs
import app.injection.shipping.ShippingDetailView
import app.injection.shipping.ShippingDetailViewModel
import app.injection.shippingaddress.ChooseProvinceDistrictFragment
import app.injection.shippingaddress.ChooseProvinceDistrictViewModel.Companion.LOCATION_TYPE_DISTRICT
import app.injection.shippingaddress.ChooseProvinceDistrictViewModel.Companion.LOCATION_TYPE_PROVINCE
import app.injection.shippingaddress.ChooseProvinceDistrictViewModel.Companion.LOCATION_TYPE_WARD
import app.gson.IslandDistrictChecker
import app.extensions.getString
import app.extensions.hideKeyboard
import app.gson.PaymentState
import d.a.a.a.b.validation.PhoneValidator
import d.a.a.a.b.validation.RangeValidator
import java.io.IOException

/**
 * The base class gets shippingDetailViewModel as its view model through createViewModel. The same
 * instance is also used directly here, and it is given this fragment as its view so it can call
 * back with success, error or location results.
 */
class ShippingDetailFragment : BaseBindingFragment<ShippingDetailBinding, ViewBoundViewModel<*>>(), ShippingDetailView {
    /**
     * Both view-model delegates read factory only when they are first accessed, so factory must be
     * assigned before createViewModel or onViewCreated runs. Otherwise the lateinit read throws.
     */
    private val shippingDetailViewModel: ShippingDetailViewModel by viewModels { factory }
    lateinit var factory: ViewModelFactory

    /**
     * This model is scoped to the activity, so the selectedAddress written here is still there
     * after this fragment navigates up.
     */
    private val mainSharedStateViewModel: MainSharedStateViewModel by activityViewModels { factory }

    /**
     * When this is non-null the screen is editing that address, and showLoading calls
     * updateAddress instead of createNewAddress. hasSavedAddress holds the same fact as a flag.
     */
    private var userAddress: UserAddress? = null
    private var hasSavedAddress: Boolean = false

    override fun createViewModel(): ViewBoundViewModel<*> = shippingDetailViewModel

    // Data binding variable id of the view model
    override fun getVariableId(): Int = 106

    override fun getLayoutId(): Int = R.layout.fragment_shipping_detail

    override val trackingScreenName: String = "newEditAddress"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shippingDetailViewModel.view = this

        // With no arguments nothing is prefilled, userAddress stays null and the form acts as a
        // new-address form.
        arguments?.let {
            val androidCodeArgsClass = it.run(ShippingDetailFragmentArgs::fromBundle)

            val address = androidCodeArgsClass.address
            userAddress = address
            hasSavedAddress = userAddress != null
            shippingDetailViewModel.loading.value = hasSavedAddress

            // This also writes null when no address was passed, so the shared selection is cleared
            // for a new address.
            mainSharedStateViewModel.selectedAddress.value = userAddress
            userAddress?.let {
                // The selections are rebuilt from the stored codes and names, so the picker opens
                // on the saved location and the island-district check in showLoading sees the
                // saved district.
                shippingDetailViewModel.selectedProvince.value = Province(it.provinceCode, it.provinceName)
                shippingDetailViewModel.selectedDistrict.value = District(it.districtCode, it.districtName)
                shippingDetailViewModel.selectedWard.value = Ward(it.wardCode, it.wardName)
                shippingDetailViewModel.saving.value = it.isDefault
                viewDataBinding.secondSection.fullNameField.inputField.setText(it.name)
                viewDataBinding.secondSection.phoneField.inputField.setText(it.telephone)
                viewDataBinding.secondSection.inputField.setText(it.address)
                viewDataBinding.toggle.isChecked = it.isDefault
            }
        }

        viewDataBinding.secondSection.provinceField.inputField.setOnClickListener {
            openLocationPicker(LOCATION_TYPE_PROVINCE)
        }
        viewDataBinding.secondSection.districtField.inputField.setOnClickListener {
            openLocationPicker(LOCATION_TYPE_DISTRICT)
        }
        viewDataBinding.secondSection.wardField.inputField.setOnClickListener {
            openLocationPicker(LOCATION_TYPE_WARD)
        }
    }

    /**
     * The ward may be null. showLoading then relies on the island-district check to decide whether
     * an empty ward field is accepted.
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

    /**
     * Despite its name, this method checks the fields in screen order and then submits. At the
     * first failing field it sets that field's error, arms attachFocusListener and returns, so
     * fields after it keep their old error state and nothing is sent. For example, an empty name
     * stops at the name check even if the phone is also wrong.
     */
    override fun showLoading() {
        // Focus is cleared first so that tapping a flagged field afterwards counts as a new focus
        // gain, which the listener from attachFocusListener needs in order to clear the error.
        viewDataBinding.secondSection.fullNameField.inputLayout.clearFocus()
        viewDataBinding.secondSection.phoneField.inputLayout.clearFocus()
        viewDataBinding.secondSection.provinceField.inputLayout.clearFocus()
        viewDataBinding.secondSection.districtField.inputLayout.clearFocus()
        viewDataBinding.secondSection.wardField.inputLayout.clearFocus()
        viewDataBinding.secondSection.inputLayout.clearFocus()
        val layoutCustomerName = viewDataBinding.secondSection.fullNameField
        val name = layoutCustomerName.inputField.getString()
        if (!RangeValidator(name, 1..100).isValid()) {
            layoutCustomerName.inputLayout.error = getString(R.string.shipping_detail_error_name)
            attachFocusListener(layoutCustomerName.inputLayout)
            return
        } else {
            layoutCustomerName.inputLayout.error = null
        }

        val layoutCustomerPhone = viewDataBinding.secondSection.phoneField
        val phone = layoutCustomerPhone.inputField.getString()
        // The range check runs before PhoneValidator. A value that fails both therefore shows
        // shipping_detail_error_phone, never the format message.
        if (!RangeValidator(phone, 10..12).isValid()) {
            layoutCustomerPhone.inputLayout.error = getString(R.string.shipping_detail_error_phone)
            attachFocusListener(layoutCustomerPhone.inputLayout)
            return
        } else if (!PhoneValidator(phone).isValid()) {
            layoutCustomerPhone.inputLayout.error = getString(R.string.shipping_detail_error_phone_format)
            attachFocusListener(layoutCustomerPhone.inputLayout)
            return
        } else {
            layoutCustomerPhone.inputLayout.error = null
        }

        val layoutCustomerProvince = viewDataBinding.secondSection.provinceField
        val province = layoutCustomerProvince.inputField.getString()
        if (!RangeValidator(province, 1..Int.MAX_VALUE).isValid()) {
            layoutCustomerProvince.inputLayout.error = getString(R.string.shipping_detail_error_province)
            attachFocusListener(layoutCustomerProvince.inputLayout)
            return
        } else {
            layoutCustomerProvince.inputLayout.error = null
        }

        val layoutCustomerDistrict = viewDataBinding.secondSection.districtField
        val district = layoutCustomerDistrict.inputField.getString()
        if (!RangeValidator(district, 1..Int.MAX_VALUE).isValid()) {
            layoutCustomerDistrict.inputLayout.error = getString(R.string.shipping_detail_error_district)
            attachFocusListener(layoutCustomerDistrict.inputLayout)
            return
        } else {
            layoutCustomerDistrict.inputLayout.error = null
        }

        val layoutCustomerWard = viewDataBinding.secondSection.wardField
        val ward = layoutCustomerWard.inputField.getString()
        // For a district that IslandDistrictChecker reports as an island district, the ward check
        // is skipped entirely, and the ward error below is cleared in both cases.
        if (!IslandDistrictChecker.isIslandDistrict(shippingDetailViewModel.selectedDistrict.value)) {
            if (!RangeValidator(ward, 1..Int.MAX_VALUE).isValid()) {
                layoutCustomerWard.inputLayout.error = getString(R.string.shipping_detail_error_ward)
                attachFocusListener(layoutCustomerWard.inputLayout)
                return
            }
        }
        layoutCustomerWard.inputLayout.error = null

        val textInputLayoutAddress = viewDataBinding.secondSection.inputLayout
        val address = viewDataBinding.secondSection.inputField.getString()
        if (!RangeValidator(address, 1..Int.MAX_VALUE).isValid()) {
            textInputLayoutAddress.error = getString(R.string.shipping_detail_error_address)
            attachFocusListener(textInputLayoutAddress)
            return
        } else {
            textInputLayoutAddress.error = null
        }

        // These values are read again only after every check has passed, so they match what was
        // validated.
        val fName = viewDataBinding.secondSection.fullNameField.inputField.getString()
        val fPhone = viewDataBinding.secondSection.phoneField.inputField.getString()
        val fAddress = viewDataBinding.secondSection.inputField.getString()
        val fDefaultAddress = viewDataBinding.toggle.isChecked

        // Both branches set the loading state before building the request. The last createRequest
        // argument is true when updating an existing address and false when creating a new one.
        userAddress?.let {
            shippingDetailViewModel.setLoadingState(PaymentState.Done)
            val request = shippingDetailViewModel.createRequest(fName, fPhone, fDefaultAddress, fAddress, true)
            shippingDetailViewModel.updateAddress(it, request)
        } ?: run {
            shippingDetailViewModel.setLoadingState(PaymentState.Done)
            val request = shippingDetailViewModel.createRequest(fName, fPhone, fDefaultAddress, fAddress, false)
            shippingDetailViewModel.createNewAddress(request)
        }
    }

    override fun clearViews() {
        // Not needed.
    }

    /**
     * Only a created address is published to the shared model. After an update the shared value
     * stays the address set in onViewCreated.
     */
    override fun onCreateSuccess(userAddress: UserAddress) {
        mainSharedStateViewModel.selectedAddress.value = userAddress

        hideKeyboard()
        onUpdateSuccess()
    }

    override fun onUpdateSuccess() {
        // This pops this screen off the navigation back stack. onCreateSuccess also ends by
        // calling it.
        viewDataBinding.root.findNavController().navigateUp()
    }

    /**
     * The message depends on the exception type. An IOException gives the network text. An
     * HttpException gives the raw error body, swapped for the phone-format text when the body
     * contains "valid phone". If reading the body throws, that exception's message is used
     * instead.
     */
    override fun showError(e: Throwable?) {
        var errorMessage: String? = null
        when (e) {
            is IOException -> {
                errorMessage = getString(R.string.loading_error_network)
            }

            is HttpException -> {
                try {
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
                // A null throwable also lands here, leaving errorMessage null.
                errorMessage = e?.message
            }
        }

        // Kotlin string concatenation turns a null errorMessage into the text "null" on the second
        // line of the toast.
        showToast(getString(R.string.loading_error) + "\n" + errorMessage, Gravity.BOTTOM, 0)
    }

    override fun onPermissionGranted(permission: String) {
        // Only the fine-location permission is passed on to the view model. Other permissions are
        // ignored.
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            shippingDetailViewModel.onLocationPermissionGranted()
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

    /** The province, district and ward picker, opened at [type] with the current selections. */
    private fun openLocationPicker(type: Int) {
        // The current selections are passed in so the picker starts from what is already chosen.
        // The dialog is shown on the child fragment manager under the tag
        // "ChooseProvinceDistrict".
        ChooseProvinceDistrictFragment.newInstance(shippingDetailViewModel.selectedProvince.value,
            shippingDetailViewModel.selectedDistrict.value, shippingDetailViewModel.selectedWard.value, type)
            .show(childFragmentManager, "ChooseProvinceDistrict")
    }

    /**
     * The listener works only once: on the first focus gain it clears the error and removes
     * itself. A later call replaces any listener already on the same EditText, and nothing happens
     * if the layout has no EditText.
     */
    fun attachFocusListener(textInputLayout: TextInputLayout) {
        textInputLayout.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                textInputLayout.error = null
                v.setOnFocusChangeListener(null)
            }
        }
    }
}
