/*
 * Holds an estimate result: a mutable parent price item plus optional child price items, each
 * recording its product, price, applicable promotions and any flash sale.
 */
package app.pricing.estimate

import app.promotion.model.FlashSaleSlot
import app.promotion.model.Product2
import app.promotion.model.PromotionDefinition

public data class PriceEstimation(
    public var parentItem: PriceItem,
    public var childItems: List<PriceItem> = emptyList()
) {
    public data class PriceItem(
        public var item: Product2,
        public var price: Double = 0.0,
        public var applicablePromotions: List<PromotionDefinition> = emptyList(),
        public var flashSale: FlashSaleSlot? = null
    )
}
