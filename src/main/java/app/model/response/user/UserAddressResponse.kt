package app.model.response.user

import app.model.response.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to an address update or delete; callers read only the server message.
 */
class UserAddressResponse : ApiResponse<Any, Any>() {
    @SerializedName("message")
    @Expose
    var message: String? = null
}
