/*
 * Builds query maps for order listing and cancellation, each call filling a fresh builder whose
 * values may be null by type and returning its map.
 */
package app.query

class OrderQueryBuilder : QueryBuilder<Any?>() {
    companion object {

        fun getOrderListQueries(creatorId: String?): Map<String, String> {
            // Entries come out in put order (channelCode_in, sort, creatorId); with a null
            // creatorId the map still holds that key, mapped to null.
            return OrderQueryBuilder().run {
                put(OrderQueryKey.CHANNEL_CODE_IN, "vinmart_online")
                put(OrderQueryKey.SORT, "-updatedAt")
                put(OrderQueryKey.CREATOR_ID, creatorId)
            }.getQueries() as Map<String, String>
        }

        fun getCancelQueries(reason: String): Map<String, String> {
            return OrderQueryBuilder().run {
                put(OrderQueryKey.REASON, reason)
            }.getQueries() as Map<String, String>
        }
    }

    /**
     * The key string, not the constant name, is what lands in the map.
     */
    enum class OrderQueryKey(override val key: String) : QueryKey {
        CUSTOMER("customer"),
        ITEMS("items"),
        NOTE("note"),
        DISCOUNT_INFO("discountInfo"),
        BILLING_INFO("billingInfo"),
        SHIPPING_INFO("shippingInfo"),
        GRAND_TOTAL("grandTotal"),
        REFERRAL_CODE("referralCode"),
        PROMOTIONS("promotions"),
        TERMINAL_CODE("terminalCode"),
        CHANNEL_CODE("channelCode"),
        CHANNEL_TYPE("channelType"),
        DELIVERY("delivery"),

        LIMIT("limit"), OFFSET("offset"),
        STATE_IN("state_in"),

        CHANNEL_CODE_IN("channelCode_in"),
        REASON("reason"),
        SORT("sort"),
        CREATOR_ID("creatorId")
    }
}
