/*
 * Pairs a service item's SKU with its name; both are read-only.
 */
package app.order.model2

data class ServiceItemConfig(
    val sku: String,
    val name: String
)
