/*
 * Pairs a promotion definition with an index for list diffing: items match by promotion id, and
 * are unchanged only if both definition and index are equal.
 */
package app.promotion.benefit

import app.diff.DiffItem
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionItem(
    val promotion: Promotion.Definition,
    val index: Int): DiffItem {
    override fun isSameKeyTo(other: DiffItem): Boolean = other is PromotionItem && other.promotion.id == promotion.id
    override fun isSameContentTo(other: DiffItem): Boolean = other is PromotionItem && other.promotion == promotion && other.index == index
}
