/*
 * A view model bound to a LoginView that holds the login and auth managers and gives its base no
 * tracker; both handlers above reach the view through it.
 */
package app.login

import app.data.AppDataSource
import app.ui.base.ViewBoundViewModel
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.auth.login.LoginManager

class LoginViewModel(
    dataManager: AppDataSource,
    val loginManager: LoginManager,
    val authManager: AuthManager
) : ViewBoundViewModel<LoginView>(dataManager, null)
