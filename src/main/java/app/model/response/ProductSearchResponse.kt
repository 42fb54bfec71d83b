/*
 * Models a product search reply: result carries the matched products, suggested keywords and
 * filters, while extra carries paging data and price bands. Every list starts empty, so an absent
 * key leaves an empty list instead of null.
 */
package app.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.cart.quickbuy.SearchKeyword
import vn.synoren.android.brinonex.data.model.db.Filter
import vn.synoren.android.brinonex.data.model.db.Product

class ProductSearchResponse :
    ApiResponse<ProductSearchResponse.ProductSearchPayload, ProductSearchResponse.SearchPagination>() {
    class ProductSearchPayload {
        @SerializedName("products")
        @Expose
        var products: List<Product> = emptyList()

        @SerializedName("keywords")
        @Expose
        var keywords: List<SearchKeyword> = emptyList()

        @SerializedName("filters")
        @Expose
        var filters: List<Filter> = emptyList()
    }

    /**
     * Sits in extra, not result, so paging data travels beside the payload; pageSize and
     * totalItems start at zero.
     */
    class SearchPagination {
        @SerializedName("pageSize")
        @Expose
        var pageSize = 0

        @SerializedName("totalItems")
        @Expose
        var totalItems = 0

        /**
         * Starts at 1, not 0, when the reply omits the page key.
         */
        @SerializedName("page")
        @Expose
        var page = 1

        @SerializedName("priceRanges")
        @Expose
        var priceRanges: List<PriceRange> = emptyList()

        /**
         * One price band with its bounds in Double, both starting at 0.0.
         */
        class PriceRange {
            @SerializedName("maxPrice")
            @Expose
            var maxPrice: Double = 0.0

            @SerializedName("minPrice")
            @Expose
            var minPrice: Double = 0.0
        }
    }
}
