package vn.synoren.android.auth.core.util

suspend fun <V> result(block: suspend () -> V): Result<V, Throwable> {
    return try {
        Result.success(block())
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
