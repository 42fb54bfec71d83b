/*
 * Cart error for a failed item add; fixed message, no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class AddItemException : BaseException("Unexpected error has occurred when adding item", null)
