/*
 * Money entry in Benefit.money with budget state; percent, amount and both discount caps are
 * nullable.
 */
package app.promotion.model

interface DiscountDetail : BudgetInfo {
    val discountType: String
    val percent: Double?
    val money: Double?
    val maxDiscount: Double?
    val maxDiscountPerOrder: Double?
}
