/*
 * Supplies an icon resource and display lines for a promotion definition's benefits. Order and
 * product promotions get their lines from the shared formatter, with the index passed through.
 * Coupon promotions build one styled line here from the coupon code and the first money benefit,
 * and ignore the index. That line is the applied label, two spaces, then a formatted sentence. The
 * label, code and amounts are then picked out with color and bold by searching the finished text.
 * Any other promotion type gives empty text.
 */
package app.promotion.benefit

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.lifeisblue.R
import app.gson.CurrencyFormatter
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionBenefitLabel(
    val benefitSource: PromotionBenefitFormatter,
    val definition: Promotion.Definition
) : PromotionBenefitLines {
    /**
     * Returns a drawable resource id, not a count. Null lists count as empty. The first clause
     * implies the second, so the gift-money icon is chosen exactly when the money list is
     * non-empty; items and voucher never change the result.
     */
    override fun getCount(): Int {
        val benefitMoney = definition.benefit.money ?: emptyList()
        val benefitItems = definition.benefit.items ?: emptyList()
        val benefitVoucher = definition.benefit.voucher
        if ((benefitMoney.isNotEmpty() && (benefitItems.isNotEmpty() || benefitVoucher != null))
            || (benefitMoney.isNotEmpty())) {
            return R.drawable.ic_gift_money_24dp
        } else {
            return R.drawable.ic_gift_24dp
        }
    }

    override fun getLine(index: Int): CharSequence {
        return when (definition.type) {
            "order" -> {
                // The index is handed to the formatter unchanged; only these two types use it.
                benefitSource.formatBenefit(definition, index)
            }
            "product" -> {
                benefitSource.formatBenefit(definition, index)
            }
            "coupon" -> {
                // A null or empty coupon code throws rather than producing a line, and so does a
                // null or empty money list.
                val coupon = definition.condition.coupon ?: ""
                if (coupon.isEmpty()) {
                    throw Exception("coupon benefit with no code ???")
                }
                // Only the first money benefit is used, and its discountType picks which sentence
                // format is built.
                val money = definition.benefit.money?.firstOrNull() ?: throw Exception("coupon benefit with no money")

                // Each step copies the text and marks one part of it with a color and bold
                return when (money.discountType) {
                    "percent" -> {
                        // A null cap is formatted as zero and a null percent shows as 0, so the
                        // sentence is still built.
                        val maxDiscount = CurrencyFormatter.formatCurrencyWithDong(money.maxDiscount ?: 0.0)
                        val percent = (money.percent ?: 0)
                        val spanText = benefitSource.context.getText(R.string.product_detail_promotion_benefit_applied)
                        val builder = SpannableStringBuilder(spanText)
                        builder.append("  ")
                        builder.append(benefitSource.context.getString(R.string.product_detail_promotion_benefit_coupon_percent, coupon, percent, maxDiscount))
                        var result = SpannableString(builder).let { str ->
                            val couponIndex = builder.indexOf(coupon)
                            if (couponIndex != -1) {
                                str.setSpan(ForegroundColorSpan(ContextCompat.getColor(benefitSource.context, R.color.colorPrimary)), couponIndex, couponIndex + coupon.length, 33)
                                str.setSpan(StyleSpan(1), couponIndex, couponIndex + coupon.length, 33)
                            }
                            str
                        }
                        // Wrapping the previous result keeps its spans, so each step adds to the
                        // marks made before it.
                        result = SpannableString(result).let {
                            val maxDiscountIndex = result.indexOf(maxDiscount)
                            if (maxDiscountIndex != -1) {
                                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(benefitSource.context, R.color.colorPrimary)), maxDiscountIndex, maxDiscountIndex + maxDiscount.length, 33)
                                it.setSpan(StyleSpan(1), maxDiscountIndex, maxDiscountIndex + maxDiscount.length, 33)
                            }
                            it
                        }
                        result = SpannableString(result).let {
                            // For a percent of 15 this searches for "15%"; that part is marked
                            // only if the formatted sentence contains exactly those characters.
                            val percentText = "$percent%"
                            val percentIndex = result.indexOf(percentText)
                            if (percentIndex != -1) {
                                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(benefitSource.context, R.color.colorPrimary)), percentIndex, percentIndex + percentText.length, 33)
                                it.setSpan(StyleSpan(1), percentIndex, percentIndex + percentText.length, 33)
                            }
                            it
                        }
                        // The applied label is marked last, with the neutral color instead of the
                        // primary one used for the code and amounts.
                        result = SpannableString(result).let {
                            val textToIndex = spanText.toString()
                            val textToIndexStart = result.indexOf(textToIndex)
                            if (textToIndexStart != -1) {
                                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(benefitSource.context, R.color.predefined_ui_neutral)), textToIndexStart, textToIndexStart + textToIndex.length, 33)
                                it.setSpan(StyleSpan(1), textToIndexStart, textToIndexStart + textToIndex.length, 33)
                            }
                            it
                        }
                        result
                    }
                    "money" -> {
                        // Shadows the money benefit with its formatted amount, and a null amount
                        // is formatted as zero.
                        val money = CurrencyFormatter.formatCurrencyWithDong(money.money ?: 0.0)
                        val spanText = benefitSource.context.getText(R.string.product_detail_promotion_benefit_applied)
                        val builder = SpannableStringBuilder(spanText)
                        builder.append("  ")
                        builder.append(benefitSource.context.getString(R.string.product_detail_promotion_benefit_coupon_directly, coupon, money))
                        var result = SpannableString(builder).let {
                            val couponIndex = builder.indexOf(coupon)
                            if (couponIndex != -1) {
                                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(benefitSource.context, R.color.colorPrimary)), couponIndex, couponIndex + coupon.length, 33)
                                it.setSpan(StyleSpan(1), couponIndex, couponIndex + coupon.length, 33)
                            }
                            it
                        }
                        result = SpannableString(result).let {
                            // Locates the formatted direct amount in the built text.
                            val maxDiscountIndex = result.indexOf(money)
                            if (maxDiscountIndex != -1) {
                                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(benefitSource.context, R.color.colorPrimary)), maxDiscountIndex, maxDiscountIndex + money.length, 33)
                                it.setSpan(StyleSpan(1), maxDiscountIndex, maxDiscountIndex + money.length, 33)
                            }
                            it
                        }
                        result = SpannableString(result).let {
                            val textToIndex = spanText.toString()
                            val textToIndexStart = result.indexOf(textToIndex)
                            if (textToIndexStart != -1) {
                                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(benefitSource.context, R.color.predefined_ui_neutral)), textToIndexStart, textToIndexStart + textToIndex.length, 33)
                                it.setSpan(StyleSpan(1), textToIndexStart, textToIndexStart + textToIndex.length, 33)
                            }
                            it
                        }
                        result
                    }
                    else -> ""
                }


            }
            else -> ""
        }
    }

}
