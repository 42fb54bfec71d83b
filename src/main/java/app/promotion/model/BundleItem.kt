/*
 * SKU entry in a Benefit's items that carries budget state; its per-order quantity cap is
 * nullable.
 */
package app.promotion.model

interface BundleItem : BudgetInfo {
    val sku: String
    val quantity: Int
    val name: String
    val maxQuantityPerOrder: Int?
}
