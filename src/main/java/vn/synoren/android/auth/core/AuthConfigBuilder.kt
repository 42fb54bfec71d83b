/*
 * Collects auth settings through mutable properties and turns them into an AuthConfig, rejecting
 * any blank value.
 */
package vn.synoren.android.auth.core

import vn.synoren.android.auth.core.exception.AuthConfigException

class AuthConfigBuilder {
    var oauthUrl: String = ""
    var clientId: String = ""
    var scope: String = ""

    fun build(): AuthConfig {
        // The checks run in a fixed order, so when every field is blank only the OAuth URL message
        // is reported.
        if (oauthUrl.isBlank()) {
            throw AuthConfigException("Oauth url is required")
        }
        if (clientId.isBlank()) {
            throw AuthConfigException("Client id is required")
        }
        if (scope.isBlank()) {
            throw AuthConfigException("Scope is required")
        }
        return AuthConfig(
            oauthUrl = oauthUrl,
            clientId = clientId,
            scope = scope
        )
    }
}
