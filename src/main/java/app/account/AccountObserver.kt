/*
 * Copies each observed value into the fragment's accountViewModel.userProfile, cast to a nullable
 * UserProfile, so a null value clears the profile.
 */
package app.account

import androidx.lifecycle.Observer
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile
import vn.synoren.android.brinonex.ui.main.navigation.account.AccountFragment

internal class AccountObserver<T>(private val fragment: AccountFragment) : Observer<T> {

    override fun onChanged(value: T) {
        fragment
                .accountViewModel
                .userProfile
                .value = value as UserProfile?
    }

}
