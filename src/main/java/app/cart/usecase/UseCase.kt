/*
 * Base for cart use cases: execute runs validate and then doExecute with the same params, and
 * turns any BaseException thrown by either into a failure result.
 */
package app.cart.usecase

import app.cart3.result.CartResult as Result2
import vn.synoren.multiplatform.cart.exceptions.BaseException

abstract class UseCase<out Type, in P : UseCase.Params> {

    open fun validate(params: P) {
    }

    abstract fun doExecute(params : P) : Result2<Type, BaseException>

    fun execute(params : P) : Result2<Type, BaseException> {
        return try {
            validate(params)
            doExecute(params)
        } catch (exception : BaseException) {
            Result2.failure(exception)
        }
    }

    abstract class Params
}
