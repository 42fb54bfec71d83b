package d.a.a.a.i.g.a.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.Banner

/**
 * Represent the whole response object
 */
class BannerResponse : ApiResponse<BannerResponse.BannerData>() {

    /**
     * Represent entity structure of response's data object
     */
    class BannerData {

        /**
         * Left as an empty list when the response has no documents key.
         */
        @Expose
        @SerializedName("documents")
        var documents: List<Banner> = emptyList()
    }
}
