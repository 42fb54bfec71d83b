/*
 * Binds a single-product reply to the envelope; the payload's product starts as a default Product
 * instead of null.
 */
package app.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.Product

class ProductResponse : ApiResponse<ProductResponse.ProductPayload, Any?>() {
    class ProductPayload {
        @SerializedName("product")
        @Expose
        var product: Product = Product()
    }
}
