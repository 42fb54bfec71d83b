/*
 * Mutable builder whose build step rejects blank URLs before producing an immutable UserConfig.
 */
package vn.synoren.android.auth.user

import vn.synoren.android.auth.core.exception.AuthConfigException

class UserConfigBuilder {
    var oauthUrl = ""
    var identityUrl = ""

    fun build(): UserConfig {
        // The oauth URL is checked first, so when both URLs are blank only its exception is
        // thrown.
        if (oauthUrl.isBlank()) {
            throw AuthConfigException("Oauth url is required")
        }

        if (identityUrl.isBlank()) {
            throw AuthConfigException("identity url is required")
        }
        return UserConfig(oauthUrl, identityUrl)
    }
}
