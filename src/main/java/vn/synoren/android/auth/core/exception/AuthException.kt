/*
 * A throwable data class for authentication failures; equality compares the message and the cause.
 */
package vn.synoren.android.auth.core.exception

data class AuthException(override val message: String, override val cause: Throwable? = null) : Throwable(message, cause)
