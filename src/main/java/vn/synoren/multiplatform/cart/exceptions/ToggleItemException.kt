/*
 * Cart error for toggling item selection; message overridable, no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class ToggleItemException(message: String = "Unexpected error has occurred when selecting item") : BaseException(message, null)
