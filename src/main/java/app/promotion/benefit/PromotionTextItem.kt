/*
 * Produces display texts for one promotion definition by delegating to the shared promotion
 * formatter with the factory's context and sellers. Nothing is cached, so each call formats
 * afresh.
 */
package app.promotion.benefit

import app.gson.CurrencyFormatter
import app.gson.PromotionText as PromotionFormatter
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionTextItem(
    val textSource: PromotionTextFactory,
    val definition: Promotion.Definition
) : PromotionText {
    override fun getDetail(groupDetail: Boolean): CharSequence {
        // The groupDetail flag and the factory's seller list are passed straight to the formatter.
        return PromotionFormatter.buildSellerConditionText(textSource.context, definition, groupDetail, textSource.sellers)
    }

    override fun getEndText(): CharSequence {
        return PromotionFormatter.getExpiredText(textSource.context, definition.endedAt.time)
    }

    override fun getMaxDiscountText(): CharSequence {
        // Only the first money benefit counts. A null list, an empty list or a missing or zero
        // maxDiscount all give empty text.
        val currentBenefit = definition.benefit.money?.let {
            if (it.isEmpty()) {
                null
            } else {
                it[0]
            }
        }?.let {
            // This return leaves getMaxDiscountText itself, not just the let block.
            if (it.maxDiscount == null || it.maxDiscount == 0.0) return ""
            return@let it
        } ?: return ""
        // The prefix is fixed Vietnamese text, not a string resource, so it is not localized; the
        // amount follows it, formatted by formatCurrency.
        return "tối đa ${CurrencyFormatter.formatCurrency(currentBenefit.maxDiscount!!, true)}"
    }

    override fun value(): CharSequence {
        return PromotionFormatter.getFirstBenefitValue(definition)
    }

    override fun getSummary(): CharSequence {
        return PromotionFormatter.getCouponCodeText(textSource.context, definition)
    }

}
