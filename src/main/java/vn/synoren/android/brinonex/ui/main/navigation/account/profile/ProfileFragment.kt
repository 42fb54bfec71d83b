package vn.synoren.android.brinonex.ui.main.navigation.account.profile

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.account.profile.GenderSelectListener
import app.account.profile.ProfileDateListener
import app.account.profile.ProfileView
import app.account.profile.ProfileViewModel
import app.factory.MainViewModel
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.ui.binding2.ProductListBinding3
import com.lifeisblue.R
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import d.a.a.a.b.validation.RangeValidator
import javax.inject.Inject
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

/**
 * The profile screen: name, email, phone, gender and date of birth of the signed-in user. Gender and
 * date of birth can always be changed; the name only while it is empty (the binding marks the rows
 * it lets the user edit). Each change is saved at once through [ProfileViewModel.updateProfile].
 */
class ProfileFragment : BaseBindingFragment<ProductListBinding3, ViewBoundViewModel<*>>(), ProfileView {
    @Inject
    lateinit var factory: ViewModelFactory
    private val profileViewModel by viewModels<ProfileViewModel> { factory }
    /** The activity's: the account tab shows its userProfile, so the profile shown and saved here is handed on. */
    private val mainViewModel by activityViewModels<MainViewModel> { factory }

    /** Read by the gender and date listeners. */
    fun getProfileViewModelOf(): ProfileViewModel = profileViewModel

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun getVariableId(): Int = 106

    override fun createViewModel(): ViewBoundViewModel<*> = profileViewModel

    override val trackingScreenName: String = "profile"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileViewModel.view = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel.userProfile.observe(viewLifecycleOwner) { mainViewModel.userProfile.value = it }
        viewDataBinding.item1.root.setOnClickListener { showDatePicker() }
        viewDataBinding.item3.root.setOnClickListener { showGenderPicker() }
        viewDataBinding.item4.root.setOnClickListener {
            if (viewDataBinding.item4.selected == true) showNameInput()
        }
    }

    override fun clearViews() {
    }

    /** The header's back arrow: leaves the screen. */
    override fun clearErrors() {
        Navigation.findNavController(requireActivity(), R.id.mainHostFragment).navigateUp()
    }

    override fun setSaving(isSaving: Boolean) {
        showToast(getString(if (isSaving) R.string.profile_info_saved else R.string.profile_info_save_failed), Gravity.BOTTOM)
    }

    /** Opens on the stored date of birth ("y-M-d"), else on 1 January 1990. */
    private fun showDatePicker() {
        val parts = profileViewModel.userProfile.value?.dob?.split("-")?.mapNotNull { it.toIntOrNull() }
        val date = if (parts != null && parts.size == 3) parts else listOf(1990, 1, 1)
        SpinnerDatePickerDialogBuilder()
            .context(requireContext())
            .callback(ProfileDateListener(this))
            .defaultDate(date[0], date[1] - 1, date[2])
            .build()
            .show()
    }

    private fun showGenderPicker() {
        val genders = listOf(
            getString(R.string.profile_info_gender_male) to UserProfile.MALE,
            getString(R.string.profile_info_gender_female) to UserProfile.FEMALE,
            getString(R.string.profile_info_gender_other) to UserProfile.OTHERS
        )
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profile_info_gender)
            .setItems(genders.map { it.first }.toTypedArray(), GenderSelectListener(this, genders))
            .show()
    }

    /** A name of 1 to 100 characters is saved; any other entry keeps the dialog open with its error. */
    private fun showNameInput() {
        val input = EditText(requireContext())
        input.setHint(R.string.profile_info_full_name_hint)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.profile_info_full_name)
            .setView(input)
            .setPositiveButton(R.string.common_ok, null)
            .setNegativeButton(R.string.common_action_cancel, null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val name = input.text.toString().trim()
            if (RangeValidator(name, 1..100).isValid()) {
                profileViewModel.updateProfile(UserProfile(name = name))
                dialog.dismiss()
            } else {
                input.error = getString(R.string.profile_info_full_name_invalid)
            }
        }
    }
}
