/*
 * A catch-all throwable data class with a required message and an optional cause.
 */
package vn.synoren.android.auth.core.exception

data class UnknownException(override val message: String, override val cause: Throwable? = null) : Throwable(message, cause)
