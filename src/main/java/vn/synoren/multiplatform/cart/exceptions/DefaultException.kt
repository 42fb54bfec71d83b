/*
 * Generic cart error with a fixed message and no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class DefaultException : BaseException("Unexpected error has occurred", null)
