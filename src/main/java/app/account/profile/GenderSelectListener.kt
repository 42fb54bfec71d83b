/*
 * Handles a gender dialog choice by sending the profile view model a partial UserProfile whose sex
 * is the second element of the pair at the clicked index.
 */
package app.account.profile

import android.content.DialogInterface
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile
import vn.synoren.android.brinonex.ui.main.navigation.account.profile.ProfileFragment

internal class GenderSelectListener(
        private val fragment: ProfileFragment,
        private val genders: List<Pair<String, String>>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.getProfileViewModelOf()
        viewModel.updateProfile(UserProfile(sex = genders.map { it.second }[which]))
    }
}
