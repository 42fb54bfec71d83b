/*
 * Declares catalogue GETs for search, keywords, products, menu items and brands, each taking its
 * filters as a query map. Two paths are declared twice. api/products/ is parsed once as
 * ProductSearchResponse and once as ProductsResponse, and api/menu_items/ appears twice with the
 * same response type. A change to either payload therefore affects both declarations.
 */
package app.checkout.factory

import app.model.response.BrandsResponse
import app.model.response.MenuItemsResponse
import app.model.response.ProductResponse
import app.model.response.ProductSearchResponse
import app.model.response.ProductsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ProductListingApi {
    @GET("api/search/")
    suspend fun search(@QueryMap params: Map<String, String>): ProductSearchResponse

    /**
     * productSku is URL-encoded into the path, and params add query parameters.
     */
    @GET("api/products/{productSku}")
    suspend fun getProduct(
        @Path("productSku") productSku: String,
        @QueryMap params: Map<String, String>
    ): ProductResponse

    @GET("api/v2/keywords")
    suspend fun getKeywords(@QueryMap params: Map<String, String>): ProductSearchResponse

    @GET("api/products/")
    suspend fun getProducts(@QueryMap params: Map<String, String>): ProductSearchResponse

    @GET("api/menu_items/")
    suspend fun getMenuItems(@QueryMap params: Map<String, String>): MenuItemsResponse

    @GET("api/menu_items/")
    suspend fun getMenuItemsList(@QueryMap params: Map<String, String>): MenuItemsResponse

    @GET("api/products/")
    suspend fun getProductList(@QueryMap params: Map<String, String>): ProductsResponse

    @GET("api/brands/")
    suspend fun getBrands(@QueryMap params: Map<String, String>): BrandsResponse
}
