package app.checkout.factory

import d.a.a.a.i.g.a.promotion.PromotionResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Single endpoint, with all filters passed through the query map.
 */
interface PromotionApi {
    // Retrofit rejects wildcard types, so the value type is kept as a plain Object.
    @GET("api/promotions")
    suspend fun getPromotions(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): PromotionResponse
}
