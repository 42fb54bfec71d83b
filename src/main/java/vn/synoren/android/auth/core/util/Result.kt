package vn.synoren.android.auth.core.util

/**
 * Outcome of a call: a [Success] with its value or a [Failure] with its error.
 */
sealed class Result<out V, out E : Throwable> {
    class Success<out V>(val value: V) : Result<V, Nothing>()

    class Failure<out E : Throwable>(val error: E) : Result<Nothing, E>()

    val isSuccess: Boolean
        get() = this is Success

    @JvmName("isSuccessful")
    fun isSuccess(): Boolean = isSuccess

    fun getOrNull(): V? = (this as? Success)?.value

    /**
     * The error of a [Failure]; a [Success] has none to give.
     */
    fun exception(): E = (this as? Failure)?.error ?: throw IllegalStateException("Result is a success")

    companion object {
        fun <V> success(value: V): Result<V, Nothing> = Success(value)

        fun <E : Throwable> failure(error: E): Result<Nothing, E> = Failure(error)
    }
}

suspend fun <V> result(block: suspend () -> V): Result<V, Throwable> {
    return try {
        Result.success(block())
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
