/*
 * Cart error for a failed combo update; fixed message, no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class UpdateComboException: BaseException("Unexpected error has occurred when updating combo", null)
