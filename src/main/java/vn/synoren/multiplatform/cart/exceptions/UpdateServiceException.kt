/*
 * Cart error for updating a seller's service; message overridable, no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class UpdateServiceException(message : String = "Unexpected error has occurred when updating service for seller"): BaseException(message, null)
