/*
 * Binds a product-list reply to the shared envelope; result wraps a products array that starts
 * empty, and extra is Any?.
 */
package app.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.Product

class ProductsResponse : ApiResponse<ProductsResponse.ProductsPayload, Any?>() {
    class ProductsPayload {
        @SerializedName("products")
        @Expose
        var products: List<Product> = emptyList()
    }
}
