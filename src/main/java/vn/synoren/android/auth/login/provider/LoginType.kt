/*
 * Enumerates the login methods that providers return from getType.
 */
package vn.synoren.android.auth.login.provider

enum class LoginType {

    NONE,

    FACEBOOK,

    GOOGLE,

    PHONE,

    USERNAME_PASSWORD

}
