/*
 * Cart error for updating customer type; message overridable, no cause.
 */
package vn.synoren.multiplatform.cart.exceptions

class UpdateCustomerTypeException(message: String = "Unexpected error has occurred when updating customer type") : BaseException(message, null)
