package app.cart.promotion.usecase

import app.cart3.result.CartResult
import vn.synoren.multiplatform.cart.exceptions.BaseException

/**
 * Turns a runCatching result into a use case result; the failure must already be a BaseException.
 */
fun <T> Result<T>.toResult2(): CartResult<T, BaseException> =
    fold({ CartResult.success(it) }, { CartResult.failure(it as BaseException) })
