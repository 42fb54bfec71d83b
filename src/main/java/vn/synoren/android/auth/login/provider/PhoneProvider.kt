/*
 * Handles phone-and-OTP login in two steps: requestOtp asks the data manager for an OTP for a
 * phone number, and processResult later reads the phone and code from a returned intent and
 * exchanges them for a token through the base class. Both login overloads throw, and logout does
 * nothing, so callers must drive this flow through those two methods.
 */
package vn.synoren.android.auth.login.provider

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import vn.synoren.android.auth.core.exception.AuthException
import vn.synoren.android.auth.core.exception.InvalidParameterException
import vn.synoren.android.auth.core.util.Result
import vn.synoren.android.auth.login.LoginConfig
import vn.synoren.android.auth.login.data.DataManager
import vn.synoren.android.auth.login.data.remote.api.request.OtpRequest
import vn.synoren.android.auth.login.data.remote.api.request.PhoneTokenRequest

internal class PhoneProvider(config: LoginConfig, manager: DataManager) : LoginProvider(config, manager) {

    private fun createTokenRequest(phone: String, otp: String) = PhoneTokenRequest(phone, otp)

    override fun getType() = LoginType.PHONE

    override fun login(activity: Activity) {
        // Login here runs through requestOtp and processResult, so both entry points fail loudly.
        throw AuthException("Function is not supported for this login method")
    }

    override fun login(fragment: Fragment) {
        throw AuthException("Function is not supported for this login method")
    }

    override fun logout() {
        // Do nothing
    }

    override fun processResult(requestCode: Int, resultCode: Int, data: Intent?, result: (Result<Unit, Throwable>) -> Unit) {
        // A wrong request code or a cancelled result fails before any extras are read; for
        // example, code 1234 with RESULT_CANCELED still fails.
        if (requestCode != AUTH_MANAGER_RC_LOGIN || resultCode != Activity.RESULT_OK) {
            result(Result.failure(InvalidParameterException("Invalid requestCode or resultCode")))
            return
        }

        val phone = data?.getStringExtra(AUTH_MANAGER_EXTRA_PHONE_NUMBER)
        val otp = data?.getStringExtra(AUTH_MANAGER_EXTRA_OTP)
        // A null intent yields null for both values, and whitespace-only values count as blank, so
        // no token request is sent.
        if (phone.isNullOrBlank() || otp.isNullOrBlank()) {
            result(Result.failure(InvalidParameterException("Invalid phone or OTP")))
            return
        }

        requestIamAccessToken(createTokenRequest(phone, otp), result)
    }

    fun requestOtp(clientId: String, phoneNumber: String, result: (Result<Unit, Throwable>) -> Unit): Job {
        // GlobalScope ties the coroutine to no lifecycle, so the returned Job is the only handle
        // for cancelling it; the callback runs off the main thread.
        return GlobalScope.launch {
            if (phoneNumber.isBlank()) {
                Timber.d("Request OTP - Failure - Phone number is empty")

                result(Result.failure(InvalidParameterException("Request OTP - Failure - Phone number is empty")))

                return@launch
            }

            // The network call runs on the IO dispatcher, and its Result reaches the callback
            // unchanged on both branches.
            val response = withContext(Dispatchers.IO) {
                dataManager.requestOtp(clientId, OtpRequest(phoneNumber))
            }

            if (response.isSuccess()) {
                Timber.d("Request OTP - Success")

                result(response)
            } else {
                Timber.d("Request OTP - Failure")

                result(response)
            }
        }
    }

}
