/*
 * Assembles search, listing and filter query maps of String pairs. Each companion builder creates
 * its own SearchQueries, writes entries with the QueryBuilder put helpers inside apply, and
 * returns getQueries(). This class overrides getQueries() to return the instance's defaultQueries
 * map, which is created holding channel and terminal entries. No state is shared between calls.
 * isAdvancedFilterKey classifies keys of the kind buildFilterQueries writes, including the
 * composed attribute keys.
 */
package app.query

import app.gson.AppConstants
import vn.synoren.android.brinonex.data.model.db.Configs
import vn.synoren.android.brinonex.data.model.db.MenuItem

/**
 * Search API query parameters
 * Used for: Category products, search results, filters, zone-based queries
 */
class SearchQueries : QueryBuilder<String>() {

    /**
     * Created anew for each instance. Because getQueries returns this very map, it is what every
     * builder hands back, and the attribute loop in buildFilterQueries writes into it directly.
     */
    val defaultQueries: MutableMap<String, String> = mutableMapOf(
        CommonQueryKey.CHANNEL.key to "vinmart_online",
        CommonQueryKey.TERMINAL.key to AppConstants.appCode
    )

    /**
     * Each constant carries the exact parameter name, which often differs from the constant's own
     * name: PAGE is "_page", PAGE_SIZE is "_limit" and QUERY is "q". Always pass the constant,
     * never its name.
     */
    enum class QueryKey(override val key: String) : QueryBuilder.QueryKey {
        VISITOR_ID("visitorId"),
        PAGE("_page"),
        PAGE_SIZE("_limit"),
        SORT("_sort"),
        ORDER("_order"),
        LEVEL("level"),
        PARENT_ID("parentId"),
        QUERY("q"),
        BRANDS("brands"),
        CATEGORIES("categories"),
        DISPLAY_CATEGORIES("displayCategories"),
        DISPLAY_CATEGORIES_ID("displayCategoryId"),
        ATTRIBUTES("attributes"),
        ATTRIBUTE_SETS("attributeSets"),
        SELLER_CATEGORIES("sellerCategories"),
        SELLER_IDS("sellerIds"),
        PRICE_GTE("price_gte"),
        PRICE_LTE("price_lte"),
        BEST_PRICE_GTE("bestPrice_gte"),
        BEST_PRICE_LTE("bestPrice_lte"),
        HAS_PROMOTION("hasPromotions"),
        FLASH_SALE_TYPE("flashSaleType"),
        FLASH_SALE_GTE("flashSale_gte"),
        FLASH_SALE_LTE("flashSale_lte"),
        RESPONSES("responses"),
        FILTERS("filters"),
        RELATED_SKU("relatedSku"),
        SALE_STATUS_NE("saleStatuses_ne"),
        PUBLISH_STATUS("publishStatus"),
        ZONE("zone"),
        STORE_CODES("storeCodes"),
        FILTER_BY_STORE_CODES("filterByStoreCodes"),
        PROVINCE_ID("provinceId")
    }

    /**
     * Returns the live mutable map, not a copy, so any entry written through it lands in this
     * instance's result.
     */
    override fun getQueries(): MutableMap<String, String> = defaultQueries

    companion object {
        /**
         * A null baseQueries is treated as an empty map, so only the defaults are added. For
         * example, a base of {q=milk} adds publishStatus=true, price_gte=1 and the two
         * comma-joined saleStatuses_ne values alongside q.
         */
        fun withBaseQueries(baseQueries: Map<String, String>?): Map<String, String> =
            SearchQueries().apply {
                putAll(baseQueries ?: emptyMap())
                // The defaults are applied after putAll, so the caller's entries are already
                // present when putIfAbsent checks each key.
                putIfAbsent(
                    QueryKey.PUBLISH_STATUS,
                    "true"
                )
                putIfAbsent(
                    QueryKey.PRICE_GTE,
                    "1"
                )
                putIfAbsent(
                    QueryKey.SALE_STATUS_NE,
                    "ngung_kinh_doanh,hang_dat_truoc"
                )
            }.getQueries()

        /**
         * Example: ("milk", sellerCategories = ["a","b"], storeCodes = "S1") puts q=milk,
         * _limit=20, storeCodes=S1, filterByStoreCodes=false and sellerCategories=a,b. A null
         * sellerIds adds no sellerIds entry.
         */
        fun buildSearchQueries(
            queryKey: String = "",
            sellerCategories: List<String>? = null,
            sellerIds: List<String>? = null,
            storeCodes: String? = null
        ): Map<String, String> {
            return SearchQueries().apply {
                put(QueryKey.QUERY, queryKey)
                put(QueryKey.PAGE_SIZE, "20")
                // A null storeCodes adds neither store key. When storeCodes is given,
                // filterByStoreCodes is always set to "false" with it.
                if (storeCodes != null) {
                    put(QueryKey.STORE_CODES, storeCodes)
                    put(QueryKey.FILTER_BY_STORE_CODES, "false")
                }
                if (sellerCategories != null) {
                    put(QueryKey.SELLER_CATEGORIES, sellerCategories.joinToString(","))
                }
                if (sellerIds != null) {
                    put(QueryKey.SELLER_IDS, sellerIds.joinToString(","))
                }
            }.getQueries()
        }

        /**
         * page and pageSize are written after putAll, so they are the last writes to _page and
         * _limit. Example: a base of {q=milk} with page 2 and pageSize 40 yields q=milk, _page=2,
         * _limit=40.
         */
        fun buildPagedQueries(
            baseQueries: Map<String, String>,
            page: Int,
            pageSize: Int
        ): Map<String, String> =
            SearchQueries().apply {
                putAll(baseQueries)
                put(QueryKey.PAGE, page.toString())
                put(QueryKey.PAGE_SIZE, pageSize.toString())
            }.getQueries()

        /**
         * Example: ("home") with all defaults puts zone=home, _limit=20, _sort=priority,
         * _order=asc and level=1.
         */
        fun buildZoneQueries(
            zone: String,
            pageSize: Int = 20,
            sort: String = "priority",
            order: String = "asc",
            level: Int = 1
        ): Map<String, String> =
            SearchQueries().apply {
                put(QueryKey.ZONE, zone)
                put(QueryKey.PAGE_SIZE, pageSize.toString())
                put(QueryKey.SORT, sort)
                put(QueryKey.ORDER, order)
                put(QueryKey.LEVEL, level.toString())
            }.getQueries()

        /**
         * Always starts at page 1 with hasPromotions=true. For example, a menu item whose
         * configs.sellerCategories are ["c1","c2"] puts sellerCategories=c1,c2.
         */
        fun buildCategoryQueries(
            item: MenuItem,
            pageSize: Int,
            storeCodes: String
        ): Map<String, String> {
            return SearchQueries().apply {
                put(
                    QueryKey.SELLER_CATEGORIES,
                    item.configs.sellerCategories.joinToString(",")
                )
                put(QueryKey.HAS_PROMOTION, "true")
                put(QueryKey.PAGE, "1")
                put(QueryKey.PAGE_SIZE, "$pageSize")
                put(QueryKey.STORE_CODES, storeCodes)
                put(QueryKey.FILTER_BY_STORE_CODES, "false")
            }.getQueries()
        }


        /**
         * Uses the same keys as buildCategoryQueries, except that it leaves out hasPromotions and
         * adds a visitorId entry.
         */
        fun buildCategoryQueriesNoPromo(
            item: MenuItem,
            pageSize: Int,
            storeCodes: String
        ): Map<String, String> =
            SearchQueries().apply {
                put(
                    QueryKey.SELLER_CATEGORIES,
                    item.configs.sellerCategories.joinToString(",")
                )
                put(QueryKey.PAGE, "1")
                put(QueryKey.PAGE_SIZE, "$pageSize")
                put(QueryKey.VISITOR_ID, "")
                put(QueryKey.STORE_CODES, storeCodes)
                put(QueryKey.FILTER_BY_STORE_CODES, "false")
            }.getQueries()

        /**
         * Sets no store, seller or search-text keys: only _limit=20, publishStatus=true and
         * sorting on quantity.last_3_day in descending order.
         */
        fun getDefaultQueries(): Map<String, String> =
            SearchQueries().apply {
                put(QueryKey.PAGE_SIZE, "20")
                put(QueryKey.PUBLISH_STATUS, "true")
                put(QueryKey.SORT, "quantity.last_3_day")
                put(QueryKey.ORDER, "desc")
            }.getQueries()

        /**
         * Each list in configs is written only when it is non-empty, so an empty list adds no key
         * at all. Lists are comma-joined, so brands ["b1","b2"] becomes brands=b1,b2.
         */
        fun buildFilterQueries(
            configs: Configs,
            storeCodes: String,
            pageSize: Int?
        ): Map<String, String> {

            return SearchQueries().apply {
                // Apply filters from configs
                if (configs.brands.isNotEmpty()) {
                    put(QueryKey.BRANDS, configs.brands.joinToString(","))
                }

                if (configs.sellerCategories.isNotEmpty()) {
                    put(QueryKey.SELLER_CATEGORIES, configs.sellerCategories.joinToString(","))
                }

                if (configs.sellerIds.isNotEmpty()) {
                    put(QueryKey.SELLER_IDS, configs.sellerIds.joinToString(","))
                }

                if (configs.attributeSets.isNotEmpty()) {
                    put(QueryKey.ATTRIBUTE_SETS, configs.attributeSets.joinToString(","))
                }

                // Attributes (format: attributes.code=optionId1,optionId2)
                if (configs.attributes.isNotEmpty()) {
                    // Each attribute key is composed at runtime, so it has no QueryKey constant
                    // and is stored straight into the map. Example: code "color" with optionIds
                    // [3, 7] becomes attributes.color=3,7.
                    configs.attributes.forEach { attr ->
                        val key = "${QueryKey.ATTRIBUTES.key}.${attr.code}"
                        val value = attr.optionIds.joinToString(",")
                        getQueries()[key] = value
                    }
                }

                if (configs.categories.isNotEmpty()) {
                    put(QueryKey.CATEGORIES, configs.categories.joinToString(","))
                }

                // SKUs
                if (configs.skus.isNotEmpty()) {
                    put(CommonQueryKey.SKUS, configs.skus.joinToString(","))
                }


                //Price ranges
                configs.prices.firstOrNull()?.let { priceRange ->
                    priceRange.from?.let { put(QueryKey.BEST_PRICE_GTE, it.toString()) }
                    priceRange.to?.let { put(QueryKey.BEST_PRICE_LTE, it.toString()) }
                }

                // Add page size param
                pageSize?.let { put(QueryKey.PAGE_SIZE, it.toString()) }

                // An empty storeCodes skips both store keys, the same way null does in
                // buildSearchQueries.
                if (storeCodes.isNotEmpty()) {
                    put(QueryKey.STORE_CODES, storeCodes)
                    put(QueryKey.FILTER_BY_STORE_CODES, "false")

                }
                // The sort is fixed at quantity.last_3_day in descending order, whatever the
                // configs contain.
                put(QueryKey.SORT, "quantity.last_3_day")
                put(QueryKey.ORDER, "desc")
            }.getQueries()
        }

        /**
         * The prefix test matches composed keys such as attributes.color, and also attributeSets.
         * Keys such as categories, sellerCategories, sellerIds, skus and price_gte return false.
         */
        fun isAdvancedFilterKey(key: String): Boolean {
            return key == QueryKey.BRANDS.key ||
                    key == QueryKey.DISPLAY_CATEGORIES.key ||
                    key == QueryKey.BEST_PRICE_GTE.key ||
                    key == QueryKey.BEST_PRICE_LTE.key ||
                    key == QueryKey.HAS_PROMOTION.key ||
                    key == QueryKey.ATTRIBUTE_SETS.key ||
                    key.startsWith(QueryKey.ATTRIBUTES.key)
        }
    }

}
