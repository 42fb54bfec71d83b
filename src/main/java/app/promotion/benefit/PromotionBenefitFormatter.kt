/*
 * Builds display text for a promotion definition's benefits and adapts definitions into
 * PromotionBenefitLines through convert. formatBenefit renders only one benefit kind per
 * definition. Money and voucher entries become styled lines, and gifted items become plain lines.
 * The lines are then joined with " + ". Each styled line passes through highlight several times,
 * and each pass wraps the previous text in a new SpannableString, which copies the earlier color
 * and bold spans. The seller supplies the name shown for price-supporting discounts.
 */
package app.promotion.benefit

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import app.gson.Converter
import app.gson.CurrencyFormatter
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import kotlin.math.min

class PromotionBenefitFormatter(
    val context: Context,
    val seller: Seller
) : Converter<Promotion.Definition, PromotionBenefitLines> {
    /**
     * Builds no text here; it wraps this formatter and the definition in a PromotionBenefitLabel.
     */
    override fun convert(f: Promotion.Definition): PromotionBenefitLines {
        return PromotionBenefitLabel(this, f)
    }

    /**
     * quantity only matters for item benefits, where it is divided by the condition's block size.
     */
    fun formatBenefit(promotion: Promotion.Definition, quantity: Int): CharSequence {
        val moneyBenefit = promotion.benefit.money.orEmpty()
        val itemBenefit = promotion.benefit.items.orEmpty()
        val voucherBenefit = promotion.benefit.voucher
        // Branch order sets priority: a non-empty money list wins even when items or a voucher are
        // also present. A definition with none of the three yields an empty string.
        return when {
            moneyBenefit.isNotEmpty() -> {
                val lines = ArrayList<CharSequence>()
                // Entries whose discountType is neither "money" nor "percent" add no line; map is
                // used only for its effect on lines.
                moneyBenefit.map { item ->
                    when (item.discountType) {
                        "money" -> {
                            // A null money amount is formatted as 0.0.
                            val amount = CurrencyFormatter.formatCurrencyWithDong(item.money ?: 0.0)
                            val message = context.getText(R.string.product_detail_promotion_benefit_applied)
                            val builder = SpannableStringBuilder(message)
                            // Two spaces separate the applied label from the benefit sentence.
                            builder.append("  ")
                            // Price-supporting entries name the seller along with the amount;
                            // others state the amount alone.
                            if (item.isPriceSupporting) {
                                builder.append(context.getString(R.string.common_promotion_benefit_price_supporting, seller.name, amount))
                            } else {
                                builder.append(context.getString(R.string.common_promotion_benefit_money_directly, amount))
                            }
                            val moneyColor = ContextCompat.getColor(context, R.color.colorPrimary)
                            // Only the first occurrence of the formatted amount is styled, so an
                            // amount repeated in the sentence gets one highlight.
                            val moneyRange = highlight(builder, amount, moneyColor)
                            val appliedColor = ContextCompat.getColor(context, R.color.predefined_ui_neutral)
                            // The label was appended first, so its match starts at index 0 and
                            // takes the neutral color.
                            val appliedRange = highlight(moneyRange, message.toString(), appliedColor)
                            // The seller name is highlighted only on lines where it was inserted.
                            val line = if (item.isPriceSupporting) {
                                val nameColor = ContextCompat.getColor(context, R.color.predefined_ui_dark)
                                highlight(appliedRange, seller.name, nameColor)
                            } else {
                                appliedRange
                            }
                            lines.add(line)
                        }
                        "percent" -> {
                            // Percent entries show the cap maxDiscount as the amount, with null
                            // treated as 0.0.
                            val amount = CurrencyFormatter.formatCurrencyWithDong(item.maxDiscount ?: 0.0)
                            val message = context.getText(R.string.product_detail_promotion_benefit_applied)
                            val builder = SpannableStringBuilder(message)
                            builder.append("  ")
                            builder.append(context.getString(R.string.common_promotion_benefit_money_percent, item.percent.toString(), amount))
                            val moneyColor = ContextCompat.getColor(context, R.color.colorPrimary)
                            val moneyRange = highlight(builder, amount, moneyColor)
                            val percentColor = ContextCompat.getColor(context, R.color.colorPrimary)
                            // Matches the percent value followed by a percent sign; if the
                            // formatted resource text has no such substring, no span is added.
                            val percentRange = highlight(moneyRange, "${item.percent}%", percentColor)
                            val appliedColor = ContextCompat.getColor(context, R.color.predefined_ui_neutral)
                            lines.add(highlight(percentRange, message.toString(), appliedColor))
                        }
                        else -> Unit
                    }
                }
                lines.joinToString(" + ")
            }
            itemBenefit.isNotEmpty() -> {
                val blockSize = promotion.condition.blockSize
                itemBenefit.map { item ->
                    val multiply = quantity / blockSize
                    // Example: cart quantity 7 and block size 3 give multiply 2 by integer
                    // division, which drops the partial block. Item quantity 1 then makes limit 2.
                    val limit = item.quantity * multiply
                    // This quantity shadows the parameter. A maxQuantityPerOrder of 1 would cap
                    // the limit of 2 down to 1; without that field the limit is shown uncapped.
                    val quantity = item.maxQuantityPerOrder?.let { min(it.toInt(), limit) } ?: limit
                    context.getString(R.string.product_detail_promotion_benefit_item, quantity.toString(), item.name)
                }.joinToString(" + ")
            }
            // Voucher lines read the money list of the voucher's applied promotion, not of this
            // definition, and carry no applied label.
            voucherBenefit != null -> {
                val lines = ArrayList<CharSequence>()
                voucherBenefit.appliedPromotion.benefit.money.orEmpty().map { item ->
                    when (item.discountType) {
                        "money" -> {
                            val amount = CurrencyFormatter.formatCurrencyWithDong(item.money ?: 0.0)
                            val message = context.getString(R.string.product_detail_promotion_benefit_voucher_money, amount)
                            val moneyColor = ContextCompat.getColor(context, R.color.colorPrimary)
                            lines.add(highlight(message, amount, moneyColor))
                        }
                        "percent" -> {
                            val amount = CurrencyFormatter.formatCurrencyWithDong(item.maxDiscount ?: 0.0)
                            val message = context.getString(R.string.product_detail_promotion_benefit_voucher_percent, item.percent.toString(), amount)
                            val moneyColor = ContextCompat.getColor(context, R.color.colorPrimary)
                            val moneyRange = highlight(message, amount, moneyColor)
                            val percentColor = ContextCompat.getColor(context, R.color.colorPrimary)
                            lines.add(highlight(moneyRange, "${item.percent}%", percentColor))
                        }
                        else -> Unit
                    }
                }
                lines.joinToString(" + ")
            }
            else -> ""
        }
    }

    // Colors and bolds the first occurrence of code inside text.
    private fun highlight(text: CharSequence, code: String, color: Int): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(code)
        if (start != -1) {
            // Both spans cover the same range, exclusive at both ends, so text later inserted at
            // either edge is not styled.
            spannable.setSpan(ForegroundColorSpan(color), start, start + code.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + code.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

}
