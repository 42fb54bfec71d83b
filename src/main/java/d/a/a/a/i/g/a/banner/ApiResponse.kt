package d.a.a.a.i.g.a.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Represent entity structure of response object
 * @param <DATA> data entity structure
 */
abstract class ApiResponse<DATA> {

    @Expose
    @SerializedName("code")
    var code: String? = null

    /**
     * Null until filled from the response, and stays null when the data key is missing.
     */
    @Expose
    @SerializedName("data")
    var data: DATA? = null

    @Expose
    @SerializedName("message")
    var message: String? = null
}
