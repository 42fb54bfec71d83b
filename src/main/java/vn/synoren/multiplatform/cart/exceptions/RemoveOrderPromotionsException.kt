/*
 * Cart error for removing order promotions; message overridable, no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class RemoveOrderPromotionsException(message: String = "Unexpected error has occurred when applying order promotion") : BaseException(message, null)
