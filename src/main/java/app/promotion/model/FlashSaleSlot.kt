/*
 * Flash-sale entry on Product2 with used and total counts, a discount percent and an optional
 * Schedule.
 */
package app.promotion.model

interface FlashSaleSlot {
    val definition: Schedule?
    val discountPercent: Double
    val total: Int
    val used: Int
}
