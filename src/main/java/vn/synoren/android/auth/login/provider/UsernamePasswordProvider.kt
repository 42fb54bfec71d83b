/*
 * Handles username-and-password login: processResult checks that an activity result came back OK
 * for AUTH_MANAGER_RC_LOGIN, reads the user name and password extras, and exchanges them for a
 * token through the base class. Both login overloads and logout do nothing, so whatever collects
 * the credentials must deliver them through processResult.
 */
package vn.synoren.android.auth.login.provider

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import vn.synoren.android.auth.core.exception.InvalidParameterException
import vn.synoren.android.auth.core.util.Result
import vn.synoren.android.auth.login.LoginConfig
import vn.synoren.android.auth.login.data.DataManager
import vn.synoren.android.auth.login.data.remote.api.request.UsernamePasswordRequest

internal class UsernamePasswordProvider(config: LoginConfig, manager: DataManager) : LoginProvider(config, manager) {

    private fun createTokenRequest(userName: String, password: String) = UsernamePasswordRequest(userName, password)

    override fun getType() = LoginType.USERNAME_PASSWORD

    override fun login(activity: Activity) {
        // Do nothing
    }

    override fun login(fragment: Fragment) {
        // Do nothing
    }

    override fun logout() {
        // Do nothing
    }

    override fun processResult(requestCode: Int, resultCode: Int, data: Intent?, result: (Result<Unit, Throwable>) -> Unit) {
        // As in the phone flow, a wrong request code or a result other than RESULT_OK reports
        // failure without reading any extras.
        if (requestCode != AUTH_MANAGER_RC_LOGIN || resultCode != Activity.RESULT_OK) {
            result(Result.failure(InvalidParameterException("Invalid requestCode or resultCode")))
            return
        }

        val userName = data?.getStringExtra(AUTH_MANAGER_EXTRA_USER_NAME)
        val password = data?.getStringExtra(AUTH_MANAGER_EXTRA_PASSWORD)
        // A null intent or a blank value fails with InvalidParameterException; only when both
        // values are non-blank is a token requested, with the values passed unchanged.
        if (userName.isNullOrBlank() || password.isNullOrBlank()) {
            result(Result.failure(InvalidParameterException("Invalid userName or password")))
            return
        }

        requestIamAccessToken(createTokenRequest(userName, password), result)
    }

}
