/*
 * Product contract with seller, price, promotions and flash sales. bundleProducts nests further
 * Product2 entries, and the caller chooses the result type returned by copy.
 */
package app.promotion.model

interface Product2 {
    val displayName: String
    val sku: String
    val name: String
    val seller: Seller2
    val price: Price
    val bundleProducts: List<Product2>?
    val quantityPerBundle: Int
    val isBundle: Boolean
    val promotions: List<DefinitionHolder>
    val flashSales: List<FlashSaleSlot>
    fun <T: Product2> copy(): T
}
