/*
 * Declares a product search GET and a banner search POST that sends a JSON body with a fixed
 * access-token header on every request.
 */
package app.checkout.factory

import app.model.response.ProductSearchResponse
import d.a.a.a.i.g.a.banner.AllBannerRequest
import d.a.a.a.i.g.a.banner.BannerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface SearchApi {

    @GET("api/search/")
    suspend fun search(@QueryMap params: Map<String, String>): ProductSearchResponse

    /**
     * The header value is fixed at compile time, so every banner request carries the same token.
     */
    @Headers(
        "x-tk-access-token: YOUR_ACCESS_TOKEN",
        "Content-Type: application/json"
    )
    @POST("api/v1/banner/search/")
    suspend fun searchBanners(@Body params: AllBannerRequest): BannerResponse
}
