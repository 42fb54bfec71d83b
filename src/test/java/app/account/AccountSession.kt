package app.account

import app.AppRunner
import java.net.HttpURLConnection
import java.net.URL
import stubs.backend.AuthRoutes
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.auth.login.data.remote.api.request.PhoneTokenRequest

/** Puts the app in the logged-in state as the phone login does: an OTP is sent, then AuthManager stores the token. */
object AccountSession {
    fun logIn(phone: String = "0901234567") {
        val backend = AppRunner.startBackend()
        val send = URL(backend.baseUrl() + "api/v1/passwordless/send?client_id=app").openConnection() as HttpURLConnection
        send.requestMethod = "POST"
        send.doOutput = true
        send.setRequestProperty("Content-Type", "application/json")
        send.outputStream.use { it.write("{\"phone_number\":\"$phone\"}".toByteArray()) }
        check(send.responseCode == 200) { "OTP not sent: ${send.responseCode}" }
        var stored = false
        AuthManager.getInstance().requestNewToken(PhoneTokenRequest(phone, AuthRoutes.sentOtp(phone))) { stored = it.isSuccess }
        check(AppRunner.idleUntil { stored }) { "no token stored" }
    }
}
