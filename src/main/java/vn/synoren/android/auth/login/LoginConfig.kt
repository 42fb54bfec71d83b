package vn.synoren.android.auth.login

/**
 * Login configuration.
 */
data class LoginConfig(
    internal val identityUrl: String,
    internal val googleOauthUrl: String,
    internal val googleClientId: String,
    internal val googleClientSecret: String,
    internal val facebookAppId: String
)
