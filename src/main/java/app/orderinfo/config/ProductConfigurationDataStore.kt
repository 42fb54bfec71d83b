/*
 * Captures one tier of a ProductConfiguration at construction: its configuration, or an empty one
 * past the last tier, plus the option then selected.
 */
package app.orderinfo.config

import vn.synoren.android.brinonex.data.model.db.Product

data class ProductConfigurationDataStore(
    val tier: Int,
    val productConfiguration: ProductConfiguration
) {
    val configuration =
        if (tier < productConfiguration.configurations.size) productConfiguration.configurations[tier] else Product.ProductGroup.Configuration()
    val option = productConfiguration.getSelectedOption(tier)
}
