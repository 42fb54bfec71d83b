/*
 * User presenter that holds a UserManager; on attach it tells the view, if one is bound, to show
 * its loading state.
 */
package app.ui.login

import app.data.AppDataSource
import vn.synoren.android.auth.user.UserManager

class UserPresenter(
    val userManager: UserManager,
    dataManager: AppDataSource
) : BasePresenter<UserActions>(dataManager) {

    override fun onAttached() {
        view?.onUserLoading()
    }
}
