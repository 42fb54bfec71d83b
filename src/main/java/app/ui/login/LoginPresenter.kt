/*
 * Login presenter that holds a LoginManager; on attach it tells the view, if one is bound, that
 * login has started.
 */
package app.ui.login

import app.data.AppDataSource
import vn.synoren.android.auth.login.LoginManager

class LoginPresenter(
    val loginManager: LoginManager,
    dataManager: AppDataSource,
) : BasePresenter<LoginCallbacks>(dataManager) {

    override fun onAttached() {
        view?.onLoginStarted()
    }
}
