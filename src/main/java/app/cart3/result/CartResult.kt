package app.cart3.result

/**
 * Outcome of a cart use case: a value, or the error that stopped it. value and value() throw the
 * error of a failure.
 */
sealed class CartResult<out T, out E : Throwable> {
    data class Success<out T>(override val value: T) : CartResult<T, Nothing>()
    data class Failure<out E : Throwable>(val error: E) : CartResult<Nothing, E>() {
        override val value: Nothing get() = throw error
    }

    abstract val value: T

    val failed: Boolean get() = this is Failure

    fun value(): T = value

    fun error(): E = (this as Failure).error

    companion object {
        fun <T> success(value: T): CartResult<T, Nothing> = Success(value)
        fun <T> of(value: T): CartResult<T, Nothing> = Success(value)
        fun <E : Throwable> failure(error: E): CartResult<Nothing, E> = Failure(error)
    }
}
