/*
 * Gson response model whose data object carries promotion definitions under the JSON key
 * promotions; a missing key leaves an empty list, not null.
 */
package d.a.a.a.i.g.a.promotion

import app.model.response.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.Promotion

/**
 * Represent response of promotion definitions
 */
class PromotionResponse : ApiResponse<PromotionResponse.PromotionData, Any>() {

    /**
     * Represent entity structure of data
     */
    class PromotionData {

        @Expose
        @SerializedName("promotions")
        var promotions: List<Promotion.Definition> = emptyList()
    }
}
