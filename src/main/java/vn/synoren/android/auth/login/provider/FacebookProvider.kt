/*
 * Signs a user in with Facebook through the SDK's LoginManager, then exchanges the Facebook access
 * token for the app's own token through requestIamAccessToken, inherited from LoginProvider. The
 * init block configures the SDK and creates the callback manager. The login methods start the flow
 * asking for the "email" read permission. The host must then forward its activity result to
 * processResult, which registers a callback, feeds the result to the callback manager and reports
 * through the given lambda.
 */
package vn.synoren.android.auth.login.provider

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import java.util.Locale

import timber.log.Timber.d

import vn.synoren.android.auth.core.data.remote.api.request.TokenRequest
import vn.synoren.android.auth.core.exception.AuthException
import vn.synoren.android.auth.core.util.Result
import vn.synoren.android.auth.login.LoginConfig
import vn.synoren.android.auth.login.data.DataManager
import vn.synoren.android.auth.login.data.remote.api.request.SocialTokenRequest

internal class FacebookProvider(
    context: Context,
    config: LoginConfig,
    dataManager: DataManager
) : LoginProvider(config, dataManager) {

    val facebookCallbackManager: CallbackManager

    val facebookLoginManager: LoginManager

    init {
        // The app id is set before sdkInitialize so the SDK starts with the configured id.
        FacebookSdk.setApplicationId(config.facebookAppId)
        FacebookSdk.sdkInitialize(context, 1234)
        facebookCallbackManager = CallbackManager.Factory.create()
        facebookLoginManager = LoginManager.getInstance()
    }

    override fun getType() = LoginType.FACEBOOK

    override fun login(activity: Activity) {
        facebookLoginManager.logInWithReadPermissions(activity, listOf("email"))
    }

    override fun login(fragment: Fragment) {
        facebookLoginManager.logInWithReadPermissions(fragment, listOf("email"))
    }

    override fun logout() {
        facebookLoginManager.logOut()
    }

    override fun processResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        result: ((Result<Unit, Throwable>) -> Unit)
    ) {
        // Results with any other request code belong to other flows and return without invoking
        // result.
        if (requestCode != 1234) {
            return
        }

        // The callback is registered per call, so it captures this call's result lambda. It must
        // be registered before onActivityResult below, which is what dispatches to it.
        facebookLoginManager.registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                d("Login by Facebook - Successful")
                // Each branch unregisters the callback first, so it cannot fire again for a later
                // login.
                dispose()
                // Success is not reported here; requestIamAccessToken reports the outcome of the
                // token exchange.
                requestIamAccessToken(createTokenRequest(loginResult.accessToken.token), result)
            }

            override fun onCancel() {
                d("Login by Facebook - Cancelled")
                dispose()
                result(Result.failure(AuthException("Login by Facebook - Cancelled")))
            }

            override fun onError(error: FacebookException) {
                d(error, "Login by Facebook - Failure")
                dispose()
                result(Result.failure(error))
            }
        })

        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The provider name is the enum name lower-cased, so FACEBOOK becomes "facebook", sent with
     * the Facebook app id and the user's token.
     */
    private fun createTokenRequest(accessToken: String): TokenRequest {
        return SocialTokenRequest(
            getType().name.lowercase(Locale.getDefault()),
            config.facebookAppId,
            accessToken
        )
    }

    private fun dispose() {
        // Removes the login callback registered in processResult
        facebookLoginManager.unregisterCallback(facebookCallbackManager)
    }
}
