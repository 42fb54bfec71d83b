/*
 * Budget state that BundleItem, DiscountDetail and Voucher all inherit by extending this
 * interface.
 */
package app.promotion.model

interface BudgetInfo {
    val budgetStatus: String
    val outOfBudget: Boolean
}
