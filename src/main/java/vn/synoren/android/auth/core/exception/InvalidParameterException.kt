/*
 * A throwable data class for rejected parameters, with a required message and an optional cause.
 */
package vn.synoren.android.auth.core.exception

data class InvalidParameterException(override val message: String, override val cause: Throwable? = null) : Throwable(message, cause)
