/*
 * Cart error for a failed combo promotion; fixed message, no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class ApplyComboPromotionException: BaseException("Unexpected error has occurred when applying combo promotion", null)
