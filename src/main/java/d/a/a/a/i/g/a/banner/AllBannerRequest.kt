/*
 * Builds the JSON body for a banner query. A builder collects filter and sort entries and a page
 * size, and build() hands them to the data class, which Gson writes under filters, sorts and
 * page_size. Each with... call appends or sets a value and returns the same builder, so calls can
 * be chained.
 */
package d.a.a.a.i.g.a.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AllBannerRequest(
        @Expose
        @SerializedName("filters")
        var filters: List<Filter>? = null,
        @Expose
        @SerializedName("sorts")
        var sorts: List<Sort>? = null,
        @Expose
        @SerializedName("page_size")
        var pageSize: Int = 15
) {
    class AllBannerRequestBuilder {
        private val filters: MutableList<Filter> = mutableListOf()
        private val sorts: MutableList<Sort> = mutableListOf()
        /**
         * Starts at 15, the same as the data class default, so build() without withPageSize still
         * sends 15.
         */
        private var pageSize = 15


        fun withPageSize(pageSize: Int): AllBannerRequestBuilder {
            this.pageSize = pageSize
            return this
        }

        /**
         * Entries are never merged, so calling this twice with the same key sends two filters.
         */
        fun withFilter(key: String, value: Any? = null, to: Any? = null, from: Any? = null): AllBannerRequestBuilder {
            this.filters.add(Filter(key, value, to, from))
            return this
        }

        fun withSort(field: String, type: String): AllBannerRequestBuilder {
            this.sorts.add(Sort(field, type))
            return this
        }

        /**
         * The request gets the builder's own lists, so a later with... call also changes a request
         * that was already built.
         */
        fun build(): AllBannerRequest {
            return AllBannerRequest(this.filters, this.sorts, this.pageSize)
        }
    }

    data class Filter(
            @Expose
            @SerializedName("key")
            var key: String? = null,
            @Expose
            @SerializedName("value")
            var value: Any? = null,
            @Expose
            @SerializedName("to")
            var to: Any? = null,
            @Expose
            @SerializedName("from")
            var from: Any? = null
    )

    data class Sort(
            @Expose
            @SerializedName("field")
            var field: String? = null,
            @Expose
            @SerializedName("type")
            var type: String? = null
    )
}
