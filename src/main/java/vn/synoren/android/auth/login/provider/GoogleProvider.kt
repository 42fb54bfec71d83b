/*
 * Signs a user in with Google Sign-In and then runs two network exchanges: the server auth code
 * becomes a Google access token through dataManager, and that token becomes the app's own token
 * through requestIamAccessToken. The login methods launch the sign-in intent with request code
 * 1234, and the host must forward the activity result to processResult. processResult turns the
 * intent result into a Task and handles it in one listener on the main thread. The two exchanges
 * are chained by callbacks, each failure going straight to the caller's result lambda.
 */
package vn.synoren.android.auth.login.provider

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

import timber.log.Timber.d

import vn.synoren.android.auth.core.exception.UnknownException
import vn.synoren.android.auth.core.util.Result
import vn.synoren.android.auth.login.LoginConfig
import vn.synoren.android.auth.login.data.DataManager
import vn.synoren.android.auth.login.data.remote.api.request.GoogleTokenRequest
import vn.synoren.android.auth.login.data.remote.api.request.SocialTokenRequest
import vn.synoren.android.auth.core.exception.AuthException

internal class GoogleProvider(
    context: Context,
    config: LoginConfig,
    dataManager: DataManager
) : LoginProvider(config, dataManager) {

    private val googleSignInOptions: GoogleSignInOptions
    private val googleSignInClient: GoogleSignInClient

    init {
        // Requesting a server auth code with the client id makes the returned account carry the
        // serverAuthCode that processResult reads.
        var builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        builder = builder.requestServerAuthCode(config.googleClientId)
        builder = builder.requestEmail()
        googleSignInOptions = builder.build()
        googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)
    }

    override fun getType() = LoginType.GOOGLE

    override fun login(activity: Activity) {
        activity.startActivityForResult(googleSignInClient.signInIntent, 1234)
    }

    override fun login(fragment: Fragment) {
        fragment.startActivityForResult(googleSignInClient.signInIntent, 1234)
    }

    override fun logout() {
        googleSignInClient.signOut()
    }

    override fun processResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        result: ((Result<Unit, Throwable>) -> Unit)
    ) {
        // Only results for the request code used by login are handled; others return without
        // invoking result.
        if (requestCode != 1234) {
            return
        }

        val taskResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data)

        // Three cases: no sign-in result gives an internal-error exception, success with an
        // account gives that account, and success without an account or a failed status gives an
        // exception built from the status. Building a Task in every case lets one listener handle
        // them all.
        val successTask: Task<GoogleSignInAccount> = when {
            taskResult == null -> Tasks.forException(ApiExceptionUtil.fromStatus(Status.RESULT_INTERNAL_ERROR))
            taskResult.status.isSuccess -> {
                val account = taskResult.signInAccount
                if (account != null) Tasks.forResult(account)
                else Tasks.forException(ApiExceptionUtil.fromStatus(taskResult.status))
            }
            else -> Tasks.forException(ApiExceptionUtil.fromStatus(taskResult.status))
        }

        // The listener runs on the main thread, so result and the chained calls start there.
        successTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, OnCompleteListener {
            if (it.isSuccessful) {
                d("Login by Google - Successful")
                val authCode = it.result!!.serverAuthCode!!
                // Step one of the exchange; its callback runs after the coroutine in
                // requestGoogleAccessToken finishes.
                requestGoogleAccessToken(authCode) { accessTokenResult ->
                    if (accessTokenResult.isSuccess()) {
                        val accessToken = accessTokenResult.getOrNull()
                        // A null or blank token is reported as a failure and never sent to the IAM
                        // exchange.
                        if (!accessToken.isNullOrBlank()) {
                            requestIamAccessToken(createTokenRequest(accessToken), result)
                        } else {
                            result(Result.failure(AuthException("AccessToken is null or empty")))
                        }
                    } else {
                        result(Result.failure(accessTokenResult.exception()))
                    }
                }
            } else {
                val exception = it.exception
                d(exception, "Login by Google - Failure")
                // A failed task with no exception still reports a failure, using UnknownException.
                result(Result.failure(exception ?: UnknownException("Unknown exception")))
            }
        })
    }

    /**
     * The same shape as the Facebook request: GOOGLE becomes "google", paired with the Google
     * client id instead of an app id.
     */
    private fun createTokenRequest(accessToken: String): SocialTokenRequest {
        return SocialTokenRequest(
            getType().name.lowercase(Locale.getDefault()),
            config.googleClientId,
            accessToken
        )
    }

    /**
     * Carries the auth code with both client id and client secret for the code exchange.
     */
    private fun createGoogleTokenRequest(authCode: String): GoogleTokenRequest {
        return GoogleTokenRequest(
            authCode,
            config.googleClientId,
            config.googleClientSecret
        )
    }

    /**
     * Launched on GlobalScope, so the request is not cancelled with the calling screen; the
     * returned Job is the only handle to it. The network call runs on IO and the callback is
     * invoked back on Main.
     */
    private fun requestGoogleAccessToken(
        serverAuthCode: String,
        result: ((Result<String, Throwable>) -> Unit)
    ): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val requestResult = withContext(Dispatchers.IO) {
                dataManager.requestGoogleToken(
                    createGoogleTokenRequest(serverAuthCode)
                )
            }

            // Both branches pass requestResult on unchanged; only the log message differs.
            if (requestResult.isSuccess()) {
                d("Request Google Access Token - Successful")
                result(requestResult)
            } else {
                d("Request Google Access Token - Failure")
                result(requestResult)
            }
        }
    }
}
