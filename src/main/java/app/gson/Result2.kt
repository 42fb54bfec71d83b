package app.gson

sealed class Result2<out T> {
    /**
     * data may itself be null, so a null from dataOrNull does not prove a Failure.
     */
    data class Success<out T>(val data: T?) : app.gson.Result2<T>() {
        /** The data under the name most callers read; only for a success that holds data. */
        @Suppress("UNCHECKED_CAST")
        val value: T get() = data as T
    }
    data class Failure(val exception: Throwable) : app.gson.Result2<Nothing>()

    /** The data of a success, null for a failure. */
    fun dataOrNull(): T? = if (this is app.gson.Result2.Success<*>) {
        /**
         * Unchecked cast, because the star-projected check cannot verify T at runtime.
         */
        this.data as T?
    } else {
        null
    }

    companion object {
        fun <T> success(data: T?): Result2<T> = Success(data)
        fun <T> of(data: T?): Result2<T> = Success(data)
        fun failure(exception: Throwable): Result2<Nothing> = Failure(exception)
    }
}
