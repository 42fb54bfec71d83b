/*
 * Builds query maps for coupon lookups: each companion function starts a fresh builder, copies in
 * the channel and terminal pair, then adds its own keys and returns the builder's
 * insertion-ordered map.
 */
package app.query

import app.gson.AppConstants

class CouponQueryBuilder : QueryBuilder<Any>() {

    enum class CouponQueryKey(override val key: String) : QueryKey {
        COUPON("coupon"),
        TYPE("type"),
        PAYMENT_METHOD("payment_method"),
        GRAND_TOTAL("grand_total"),
        START_TIME("start_time"),
        END_TIME("end_time"),
        HAS_PRODUCT_CONDITION("has_product_condition")
    }

    companion object {
        fun getCouponQueries(coupon: String, skus: String): Map<String, Any> {
            return CouponQueryBuilder()
                .run {
                    putAll(getBaseQueries())
                    put(CouponQueryKey.TYPE, "coupon")
                    put(CouponQueryKey.COUPON, coupon)
                    put(CommonQueryKey.SKUS, skus)
                }.getQueries()
        }

        fun getBaseQueries(): Map<String, Any> {
            return mapOf(CommonQueryKey.CHANNEL.key to "vinmart_online", CommonQueryKey.TERMINAL.key to AppConstants.appCode)
        }

        fun getOrderQueries(): Map<String, Any> {
            return CouponQueryBuilder()
                .run {
                    // Base entries go in first, so a later put on a matching key would replace
                    // them.
                    putAll(getBaseQueries())
                    put(CouponQueryKey.TYPE, "order")
                    put(CouponQueryKey.HAS_PRODUCT_CONDITION, false)
                }.getQueries()
        }
    }
}
