/*
 * Abstract root of cart errors; passes message and cause to Exception.
 */
package vn.synoren.multiplatform.cart.exceptions

abstract class BaseException(message: String, cause: Throwable?) : Exception(message, cause)
