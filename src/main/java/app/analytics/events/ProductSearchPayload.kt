/*
 * Builds the body of a product-search analytics event. The constructor takes the search parameters
 * and results, wraps them in PvProductSearchPayload, turns that into a JSON string with the Gson
 * instance from createGson, and stores the string with ProductSearchEvent's event value.
 */
package app.analytics.events

import analytics.event.AnalyticsEvent.CustomEvent.ProductSearchEvent
import app.gson.AppConstants
import app.di.provider.createGson
import com.google.gson.annotations.Expose

class ProductSearchPayload : CustomEventBody {

    /**
     * Property names become JSON keys unless the Gson instance renames them, so renaming a
     * property changes the output.
     */
    data class PvProductSearchPayload(
        @Expose val params: Params = Params(),
        @Expose val products: List<String> = listOf(),
        @Expose val keywords: List<String> = listOf(),
        @Expose val filters: List<Any> = listOf(),
        @Expose val responseTime: Int = 0,
        @Expose val totalItems: Int = 0
    )

    /**
     * The properties are mutable, but any changes must be made before the object reaches the
     * constructor, because it is serialized there. Defaults give page and limit 0 and empty
     * queries and lists.
     */
    data class Params(
        @Expose var channel: String = "vinmart_online",
        @Expose var terminal: String = AppConstants.appCode,
        @Expose var _page: Int = 0,
        @Expose var _limit: Int = 0,
        @Expose var q: String = "",
        @Expose var _sort: List<String> = listOf(),
        @Expose var _order: List<String> = listOf(),
        @Expose var hasPromotions: Boolean = false,
        @Expose var price_gte: Int = 0,
        @Expose var price_lte: Int = 0,
        @Expose var saleStatuses: List<String> = listOf(),
        @Expose var brands: List<String> = listOf(),
        @Expose var categories: List<String> = listOf(),
        @Expose var attributeSets: List<String> = listOf(),
        @Expose var types: List<String> = listOf(),
        @Expose var objectives: List<String> = listOf(),
        @Expose var productLines: List<String> = listOf(),
        @Expose var saleCategories: List<String> = listOf(),
        @Expose var responses: List<String> = listOf(),
        @Expose var attributes: String = ""
    )

    constructor(
        params: Params = Params(),
        products: List<String> = listOf(),
        keywords: List<String> = listOf(),
        filters: List<Any> = listOf(),
        responseTime: Int = 0,
        totalItems: Int = 0
    ) {
        val eventValue = ProductSearchEvent.eventValue
        // The JSON is built once at construction, so later edits to params or the lists do not
        // reach payload.
        val eventEventValue = createGson().toJson(
            PvProductSearchPayload(
                params = params,
                products = products,
                keywords = keywords,
                filters = filters,
                responseTime = responseTime,
                totalItems = totalItems
            )
        )
        payload = CustomEventPayload(eventValue, data = eventEventValue)
    }

}
