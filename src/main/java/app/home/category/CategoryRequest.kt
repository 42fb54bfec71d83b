/*
 * Describes which category-related data to load. Each subclass gives itself value semantics with
 * hand-written equals, hashCode and toString over all its fields. Two requests with equal
 * parameters therefore compare equal and hash alike, so they can be used as map keys or
 * deduplicated. Requests of different subclasses are never equal, even when their fields match.
 */
package app.home.category

import vn.synoren.android.brinonex.data.model.db.MenuItem

/**
 * Requests for category content; each subclass describes one kind of data to load.
 */
sealed class CategoryRequest {
    /**
     * Request for popular categories
     */
    class PopularCategoriesRequest(val limit: Int) : CategoryRequest() {
        /**
         * Only the limit decides equality.
         */
        override fun equals(other: Any?) =
                this === other || other is PopularCategoriesRequest && this.limit == other.limit

        /**
         * The limit itself is the hash; for example, limit 10 hashes to 10.
         */
        override fun hashCode() = limit

        override fun toString() = "PopularCategories(limit=$limit)"
    }

    /**
     * Request for popular brands of a category
     */
    class PopularBrandsRequest(val parentCategory: MenuItem) : CategoryRequest() {
        /**
         * Unlike ChildCategoriesRequest, the parent category here cannot be null.
         */
        override fun equals(other: Any?) = this === other || other is PopularBrandsRequest
                && this.parentCategory == other.parentCategory

        override fun hashCode() = parentCategory.hashCode()

        override fun toString() = "PopularBrands(parentCat=$parentCategory)"
    }

    /**
     * Request for the child categories of a category
     */
    class ChildCategoriesRequest(val parentCategory: MenuItem?) : CategoryRequest() {
        override fun equals(other: Any?) = this === other || other is ChildCategoriesRequest
                && this.parentCategory == other.parentCategory

        /**
         * A null parent hashes to 0, and two null-parent requests are equal.
         */
        override fun hashCode() = parentCategory?.hashCode() ?: 0

        override fun toString() = "ChildCategories(parentCat=$parentCategory)"
    }

    /**
     * Request for recommended products of a category
     */
    class RecommendProductsRequest(val parentCategory: MenuItem, val limit: Int) : CategoryRequest() {
        override fun equals(other: Any?) = this === other || other is RecommendProductsRequest
                && this.parentCategory == other.parentCategory && this.limit == other.limit

        /**
         * Example: a parent hash of 7 with limit 10 gives 31*7+10 = 227.
         */
        override fun hashCode() = 31 * parentCategory.hashCode() + limit

        override fun toString() = "RecommendProducts(parentCat=$parentCategory, limit=$limit)"
    }

    /**
     * Request for top promotion products of a category
     */
    class TopPromotionProductsRequest(val parentCategory: MenuItem, val limit: Int) : CategoryRequest() {
        /**
         * Same fields as RecommendProductsRequest, but the class check keeps the two kinds of
         * request from ever comparing equal.
         */
        override fun equals(other: Any?) = this === other || other is TopPromotionProductsRequest
                && this.parentCategory == other.parentCategory && this.limit == other.limit

        override fun hashCode() = 31 * parentCategory.hashCode() + limit

        override fun toString() = "TopPromotionProducts(parentCat=$parentCategory, limit=$limit)"
    }

    /**
     * Request for a page of products of a category
     */
    class PagedProductRequest(val parentCategory: MenuItem, val limit: Int = 20,
                              val page: Int = 1) : CategoryRequest() {
        /**
         * With the defaults, a request means limit 20 and page 1; different pages of the same
         * category are distinct requests.
         */
        override fun equals(other: Any?) = this === other || other is PagedProductRequest
                && this.parentCategory == other.parentCategory
                && this.limit == other.limit && this.page == other.page

        /**
         * Example: a parent hash of 2 with limit 20 and page 1 gives (62+20)*31+1 = 2543.
         */
        override fun hashCode() = (31 * parentCategory.hashCode() + limit) * 31 + page

        override fun toString(): String = "PagedProduct(parentCategory=$parentCategory, " +
                "limit=$limit, page=$page)"
    }
}
