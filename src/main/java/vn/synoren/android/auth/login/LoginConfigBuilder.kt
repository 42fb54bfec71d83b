/*
 * Collects login settings as mutable strings and validates them into a LoginConfig; every field
 * starts empty, so build() fails unless each one is set to non-blank text.
 */
package vn.synoren.android.auth.login

import vn.synoren.android.auth.core.exception.AuthConfigException

class LoginConfigBuilder {
    var identityUrl = ""
    var googleOauthUrl = ""
    var googleClientId = ""
    var googleClientSecret = ""
    var facebookAppId = ""

    fun build(): LoginConfig {
        // Checks run in field order, so only the first blank field is reported: with identityUrl
        // and facebookAppId both blank, only the identity error is thrown.
        if (identityUrl.isBlank()) {
            throw AuthConfigException("Identity url is required")
        } else if (googleOauthUrl.isBlank()) {
            throw AuthConfigException("Google Oauth url is required")
        } else if (googleClientId.isBlank()) {
            throw AuthConfigException("Google Client id is required")
        } else if (googleClientSecret.isBlank()) {
            throw AuthConfigException("Google Client secret is required")
        } else if (facebookAppId.isBlank()) {
            throw AuthConfigException("Facebook App id is required")
        }

        return LoginConfig(identityUrl, googleOauthUrl, googleClientId, googleClientSecret, facebookAppId)
    }
}
