/*
 * Base type for token requests: subclasses supply the grant type, scope and client id.
 */
package vn.synoren.android.auth.core.data.remote.api.request

abstract class TokenRequest {
    abstract var grantType: String
    abstract var scope: String
    abstract var clientId: String
}
