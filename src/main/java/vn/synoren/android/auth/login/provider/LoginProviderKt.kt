/*
 * Request code and intent extra keys that processResult checks and reads credentials from in the
 * providers.
 */
@file:JvmName("LoginProviderKt")

package vn.synoren.android.auth.login.provider

const val AUTH_MANAGER_RC_LOGIN: Int = 1234

const val AUTH_MANAGER_EXTRA_PHONE_NUMBER = "phone_number_extra"

const val AUTH_MANAGER_EXTRA_OTP = "otp_extra"

const val AUTH_MANAGER_EXTRA_USER_NAME = "user_name_extra"

const val AUTH_MANAGER_EXTRA_PASSWORD = "password_extra"
