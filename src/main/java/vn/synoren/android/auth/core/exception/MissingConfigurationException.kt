/*
 * A throwable data class for absent configuration, carrying a message and an optional cause.
 */
package vn.synoren.android.auth.core.exception

data class MissingConfigurationException(override val message: String, override val cause: Throwable? = null) : Throwable(message, cause)
