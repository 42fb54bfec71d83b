/*
 * Groups a code, a label and a list of per-seller shipping configs. A companion holds a default
 * list for three sellers, and sets are ordered by code and then by label.
 */
package app.cart3


class ShippingConfigSet(
    val code: String,
    val label: String,
    val configs: List<ShippingConfig>
) : Comparable<ShippingConfigSet> {
    companion object {
        /**
         * Seller 2 passes null explicitly, so it has no item name despite the default declared in
         * ShippingConfig.
         */
        val defaultConfigs: List<ShippingConfig> = listOf(
            ShippingConfig(
                sellerId = 1,
                shippingFeeSku = "1206838",
                shippingFee = 11000.0,
                freeShippingMilestone = 500000.0,
                shippingItemName = "Phí dịch vụ giao hàng tận nơi"
            ),
            ShippingConfig(
                sellerId = 2,
                shippingFeeSku = null,
                shippingFee = 0.0,
                freeShippingMilestone = 0.0,
                shippingItemName = null
            ),
            ShippingConfig(
                sellerId = 4,
                shippingFeeSku = "VMA00001",
                shippingFee = 29000.0,
                freeShippingMilestone = Double.MAX_VALUE,
                shippingItemName = "Phí dịch vụ giao hàng tận nơi"
            )
        )
    }

    /**
     * A default applies only when an argument is omitted; useDeliveryAsDefault is never passed in
     * the default list, so all three entries get true.
     */
    data class ShippingConfig(
        val sellerId: Int,
        val shippingFeeSku: String?,
        val shippingFee: Double,
        val freeShippingMilestone: Double,
        val shippingItemName: String? = "Phí dịch vụ giao hàng tận nơi",
        val useDeliveryAsDefault: Boolean = true
    )

    /**
     * Returns 0 only when both code and label match; otherwise sets order by code, then label.
     */
    override fun compareTo(other: ShippingConfigSet): Int {
        /**
         * compareValuesBy applies the selectors in turn and returns the first nonzero result, so
         * code "A" against code "B" is negative whatever the labels.
         */
        return compareValuesBy(this, other, { it.code }, { it.label })
    }
}
