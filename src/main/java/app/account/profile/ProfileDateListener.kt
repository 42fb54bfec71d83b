package app.account.profile

import com.tsongkha.spinnerdatepicker.DatePicker
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile
import vn.synoren.android.brinonex.ui.main.navigation.account.profile.ProfileFragment

internal class ProfileDateListener(private val fragment: ProfileFragment) : com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener {

    /**
     * Sends a partial profile carrying only dob, built as year-month-day with no zero padding (the
     * picker counts months from 0).
     */
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, day: Int) {
        val viewModel = fragment.getProfileViewModelOf()
        viewModel.updateProfile(UserProfile(dob = "$year-${month + 1}-$day"))
    }
}
