/*
 * Maps an error body of the form {error: {code, message}}; the outer error is nullable, while code
 * and message are required.
 */
package app.model.response.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResponse(
    @SerializedName("error") @Expose val error: ResponseError? = null
) {
    data class ResponseError(
        @SerializedName("code") @Expose val code: Int,
        @SerializedName("message") @Expose val message: String
    )
}
