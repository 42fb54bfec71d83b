/*
 * Defines the shared base for login methods: each subclass reports its type, may start or end a
 * login, and turns an activity result into a callback. requestIamAccessToken performs the common
 * final step, exchanging a prepared token request for a new token through AuthManager.
 */
package vn.synoren.android.auth.login.provider

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import timber.log.Timber
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.auth.core.data.remote.api.request.TokenRequest
import vn.synoren.android.auth.core.util.EventBus
import vn.synoren.android.auth.core.util.Result
import vn.synoren.android.auth.login.LOGGED_IN
import vn.synoren.android.auth.login.LoginConfig
import vn.synoren.android.auth.login.data.DataManager

internal abstract class LoginProvider(val config: LoginConfig, val dataManager: DataManager) {

    abstract fun getType(): LoginType

    abstract fun login(activity: Activity)

    abstract fun login(fragment: Fragment)

    abstract fun logout()

    abstract fun processResult(requestCode: Int, resultCode: Int, data: Intent?, result: (Result<Unit, Throwable>) -> Unit)

    fun requestIamAccessToken(request: TokenRequest, result: (Result<Unit, Throwable>) -> Unit) {
        // On success, the LOGGED_IN event is posted before the caller's callback runs; on failure,
        // only the callback runs, carrying the token call's exception.
        AuthManager.getInstance().requestNewToken(request) { tokenResult ->
            if (tokenResult.isSuccess()) {
                Timber.d("Request IAM Access Token - Successful")

                EventBus.send(event = LOGGED_IN)

                result(Result.success(Unit))
            } else {
                Timber.d("Request IAM Access Token - Failure")

                result(Result.failure(tokenResult.exception()))
            }
        }
    }

}
