/*
 * Voucher benefit with a quantity, a maximum quantity, an optional AppliedPromotion and inherited
 * budget state.
 */
package app.promotion.model

interface Voucher : BudgetInfo {
    val quantity: Int
    val maxQuantity: Int
    val appliedPromotion: AppliedPromotion?
}
