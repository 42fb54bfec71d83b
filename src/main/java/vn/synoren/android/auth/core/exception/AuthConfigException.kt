/*
 * A throwable data class for bad auth configuration, with a required message and an optional
 * cause.
 */
package vn.synoren.android.auth.core.exception

data class AuthConfigException(override val message: String, override val cause: Throwable? = null) : Throwable(message, cause)
