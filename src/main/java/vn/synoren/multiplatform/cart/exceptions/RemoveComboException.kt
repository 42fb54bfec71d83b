/*
 * Cart error for a failed combo removal; fixed message, no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class RemoveComboException : BaseException("Unexpected error has occurred when removing combo", null)
