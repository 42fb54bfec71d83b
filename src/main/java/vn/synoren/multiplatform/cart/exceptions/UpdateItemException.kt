/*
 * Cart error for a failed item update; message overridable, no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class UpdateItemException(message: String = "Unexpected error has occurred when updating item") : BaseException(message, null)
