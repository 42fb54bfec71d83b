/*
 * Builds a price estimate for one product by generating an order line item, applying its matched
 * promotions and any flash sale, and reading the resulting row total. Bundles may first price
 * their child line items with the children's own promotions and fold those totals into the combo
 * unit price. collectPromotions supplies the promotion list for both paths. Each promotion list is
 * passed again to the line item after every addition.
 */
package app.pricing.estimate

import app.cart.promotion.order.PromotionUtils
import app.extensions.generateChildItems
import app.extensions.generateFlashSalePromotion
import app.extensions.generateFlashSalePromotionForCombo
import app.extensions.generateLineItem
import app.extensions.getValidComboPromotions
import app.extensions.getValidPromotions
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion as OrderPromotion2
import app.pricing.estimate.EstimationUtils.expandPromotions
import app.pricing.estimate.EstimationUtils.findFlashSale
import app.pricing.estimate.PriceEstimation.PriceItem
import app.promotion.model.FlashSaleSlot
import app.promotion.model.Product2
import app.promotion.model.PromotionDefinition

public object EstimationBuilder {
    /**
     * Returns a PriceEstimation whose parent price is the final row total; child items are filled
     * only for bundles priced through their children, and pPromotion is an extra definition added
     * to the matched promotions.
     */
    public fun buildEstimation(
        pProduct: Product2,
        pPromotion: PromotionDefinition?,
        pFlag: Boolean
    ): PriceEstimation {
        val parent: PriceItem = PriceItem(pProduct, 0.0)
        val estimation: PriceEstimation = PriceEstimation(parent)

        if (pProduct.isBundle) {
            // Generate item and promotion
            val itemIndex: Int = 1
            val comboLineItem: OrderLineItem
            var comboChildItems: List<OrderLineItem> = emptyList()
            var comboItemPriceItems: List<PriceItem> = emptyList()
            val itemPromotions: MutableList<OrderPromotion2> = mutableListOf()

            // When pFlag is true the combo keeps the price from generateLineItem and
            // comboChildItems stays empty, so the combo promotions below receive no children.
            if (pFlag) {
                // Only the combo line item is priced, without its child items
                comboLineItem = generateLineItem(pProduct, itemIndex)
            } else {
                comboLineItem = generateLineItem(pProduct, itemIndex)
                // Reset to zero so the loop can rebuild the unit price from the children's row
                // totals after their promotions.
                comboLineItem.unitPrice = 0.0
                val childItems: List<OrderLineItem> = generateChildItems(
                    pProduct,
                    itemIndex,
                    comboLineItem.lineItemId,
                    comboLineItem.sku
                )
                val priceItems: MutableList<PriceItem> = mutableListOf()

                for (child: OrderLineItem in childItems) {
                    val childOrderPromotions: MutableList<OrderPromotion2> = mutableListOf()
                    val childProduct: Product2 = child.product!!
                    val childPromotions: List<PromotionDefinition> =
                        expandPromotions(childProduct.getValidPromotions(child.quantity))

                    for (pm in childPromotions) {
                        childOrderPromotions.add(
                            PromotionUtils.generateOrderPromotionForItem(
                                pm, child
                            )
                        )
                        // The accumulated list is passed after each new promotion, so the child
                        // row total is recomputed with every promotion added so far.
                        child.applyPromotions(childOrderPromotions)
                    }

                    priceItems.add(
                        PriceItem(
                            child.product!!, child.rowTotal,
                            childPromotions
                        )
                    )
                    // Each child adds its row total divided by the combo quantity; children
                    // totalling 30 and 20 on a combo of quantity 2 give 0 + 15 + 10 = 25.
                    comboLineItem.unitPrice =
                        (comboLineItem.unitPrice + (child.rowTotal / comboLineItem.quantity.toDouble()))
                    // Assigned inside the loop, so it remains empty when the bundle has no child
                    // items.
                    comboChildItems = childItems.toList()
                }

                comboLineItem.applyPromotions()
                comboItemPriceItems = priceItems.toList()
            }

            estimation.childItems = comboItemPriceItems
            // Combo promotions are collected only after the unit price has been rebuilt, and each
            // one is generated with the combo line and its children.
            val promotionMatches: List<PromotionDefinition> =
                collectPromotions(comboLineItem, "combo", pPromotion)

            for (pm in promotionMatches) {
                itemPromotions.add(
                    PromotionUtils.generateOrderPromotionForCombo(
                        pm, comboLineItem,
                        comboChildItems
                    )
                )
                comboLineItem.applyPromotions(itemPromotions)
            }

            // Generate item flash sale promotion
            estimation.parentItem.applicablePromotions = promotionMatches
            // The flash sale is looked up after the matched promotions have been applied, and its
            // promotion is appended after them.
            val validFlashSale: FlashSaleSlot? = findFlashSale(comboLineItem, promotionMatches)

            if (validFlashSale != null) {
                itemPromotions.add(
                    generateFlashSalePromotionForCombo(
                        validFlashSale,
                        comboLineItem, comboChildItems
                    )
                )
                comboLineItem.applyPromotions(itemPromotions)
                estimation.parentItem.flashSale = validFlashSale
            }

            estimation.parentItem.price = comboLineItem.rowTotal
        } else {
            // Non-combo product
            val lineItem: OrderLineItem = generateLineItem(pProduct, 1)
            val itemPromotions: MutableList<OrderPromotion2> = mutableListOf()
            // Uses the quantity-based product promotions instead of combo promotions; otherwise
            // this mirrors the bundle path without child items.
            val promotionMatches: List<PromotionDefinition> =
                collectPromotions(lineItem, "product", pPromotion)

            for (pm in promotionMatches) {
                itemPromotions.add(PromotionUtils.generateOrderPromotionForItem(pm, lineItem))
                lineItem.applyPromotions(itemPromotions)
            }

            estimation.parentItem.applicablePromotions = promotionMatches
            val validFlashSale: FlashSaleSlot? = findFlashSale(lineItem, promotionMatches)

            if (validFlashSale != null) {
                itemPromotions.add(generateFlashSalePromotion(validFlashSale, lineItem))
                lineItem.applyPromotions(itemPromotions)
                estimation.parentItem.flashSale = validFlashSale
            }

            estimation.parentItem.price = lineItem.rowTotal
        }

        return estimation
    }

    /**
     * Assembles promotions for a line item in a fixed order: the expanded valid promotions first,
     * then pPromotion when given, then the first coupon promotion found in the unexpanded valid
     * list.
     */
    public fun collectPromotions(
        pLineItem: OrderLineItem,
        pType: String,
        pPromotion: PromotionDefinition?
    ): List<PromotionDefinition> {
        // Only the exact string "combo" selects combo promotions; any other type falls back to the
        // quantity-based product promotions.
        val valid: Boolean = pType == "combo"
        val validPromotions: List<PromotionDefinition>;

        if (valid) {
            val product: Product2 = pLineItem.product!!
            validPromotions = product.getValidComboPromotions()
        } else {
            val product: Product2 = pLineItem.product!!
            validPromotions = product.getValidPromotions(pLineItem.quantity)
        }

        val promotions: MutableList<PromotionDefinition> = mutableListOf()
        promotions.addAll(expandPromotions(validPromotions))

        if (pPromotion != null) {
            promotions.add(pPromotion)
        }

        // find couponPromotion
        var couponPromotion: PromotionDefinition? = null

        // Scans the unexpanded list and keeps only the first coupon, so any later coupons are
        // ignored.
        for (p in validPromotions) {
            if (PromotionUtils.isCouponPromotion(p)) {
                couponPromotion = p
                break
            }
        }

        if (couponPromotion != null) {
            promotions.add(couponPromotion)
        }

        return promotions
    }
}
