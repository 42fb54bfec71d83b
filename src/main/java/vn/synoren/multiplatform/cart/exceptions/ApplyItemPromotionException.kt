/*
 * Cart error for a failed item promotion; message overridable, no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class ApplyItemPromotionException(message: String = "Unexpected error has occurred when applying item promotion"): BaseException(message, null)
