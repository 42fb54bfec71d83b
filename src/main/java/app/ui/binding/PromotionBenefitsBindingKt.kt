/*
 * Data-binding adapter that copies a promotion list, a seller and a warning flag into a
 * PromotionBenefitsView, then rebuilds its benefit display; rebuildBenefits runs last so it sees
 * every field set above it.
 */
@file:JvmName("PromotionBenefitsBindingKt")
package app.ui.binding

import androidx.core.view.isGone
import androidx.databinding.BindingAdapter
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView

@BindingAdapter(value = ["pbv_promotions", "pbv_selectedBlock", "pbv_showWarning", "pbv_seller"], requireAll = false)
fun PromotionBenefitsView.bindPromotionBenefits(promotions: List<Promotion.Definition>?, selectedBlock: Int?, showWarning: Boolean?, seller: Seller?) {
    val list = promotions ?: listOf()
    val shouldShowWarning = showWarning ?: false
    // Clearing and refilling keeps the same collection instance the view already holds.
    this.promotions.clear()
    this.promotions.addAll(list)
    this.seller = seller ?: Seller()
    this.showWarning = shouldShowWarning
    // first promotion whose condition spans more than one block
    warningPromotion = list.firstOrNull { it.condition.blockSize > 1 }
    // A null selectedBlock keeps the view's current selection rather than resetting it.
    if (selectedBlock != null) this.selectedBlock = selectedBlock
    isGone = list.isEmpty()
    rebuildBenefits()
}
