/*
 * Cart error for a failed item removal; message overridable, no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class RemoveItemException(message: String = "Unexpected error has occurred when removing item") : BaseException(message, null)
