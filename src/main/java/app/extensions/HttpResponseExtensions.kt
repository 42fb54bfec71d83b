package app.extensions

import app.gson.Result2
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * The error body of a failed HTTP call read as [type]; null when the failure is not an HTTP error
 * or its body is not of that form.
 */
fun <T> getHttpResponse(result: Result2.Failure, type: Class<T>): T? =
    (result.exception as? HttpException)?.response()?.errorBody()?.string()?.let {
        try {
            Gson().fromJson(it, type)
        } catch (e: RuntimeException) {
            null
        }
    }
