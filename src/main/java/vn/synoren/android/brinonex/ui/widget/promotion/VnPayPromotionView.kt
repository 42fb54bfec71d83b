/*
 * Renders a list of promotions as a vertical stack of rounded text rows, with one inflated item
 * per promotion. setData rebuilds the whole stack on each call, and hides the view when the list
 * is empty. For each promotion it builds one text from string resources, the coupon code, the
 * discount percent, the formatted maximum discount and any extra condition. It then colours and
 * bolds the coupon label inside that text.
 */
package vn.synoren.android.brinonex.ui.widget.promotion

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.ui.binding2.ItemVnpayPromotionBinding
import app.gson.CurrencyFormatter
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.firebase.VnPayPromotion

/**
 * The container's own look (background, equal padding on all four sides, full width with wrapped
 * height) is fixed in init, and setData does not change it.
 */
class VnPayPromotionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        background = AppCompatResources.getDrawable(context, R.drawable.bg_rounded_vnpay_promotion)
        setPadding(
            context.resources.getDimensionPixelSize(R.dimen.margin_padding_small_larger),
            context.resources.getDimensionPixelSize(R.dimen.margin_padding_small_larger),
            context.resources.getDimensionPixelSize(R.dimen.margin_padding_small_larger),
            context.resources.getDimensionPixelSize(R.dimen.margin_padding_small_larger)
        )
    }

    fun setData(data: List<VnPayPromotion>) {
        // An empty list collapses the view with GONE so it takes no layout space, and any
        // non-empty list shows it.
        visibility = if (data.isNotEmpty()) VISIBLE else GONE

        // Clearing the rows from an earlier call makes a repeated setData replace the rows rather
        // than append to them.
        removeAllViews()
        data.forEachIndexed { index, it ->
            val binding =
                ItemVnpayPromotionBinding.inflate(LayoutInflater.from(context), this, false)
            val roundedText = binding.roundedText
            val couponCode: String = it.coupon
            val discountPercent: Long = it.benefit.discountPercent
            val discountMaxAmount: Long = it.benefit.maxDiscount
            val extraCondition: CharSequence = it.extraCondition
            // The maximum discount is converted to Double because the currency formatter takes
            // that type.
            val strMaxDiscount: String = CurrencyFormatter.formatCurrencyWithDong(discountMaxAmount.toDouble())
            val couponVnpayText = context.getText(R.string.product_detail_vnpay_promotion_coupon)
            // The parts are joined with two spaces, and the extra condition follows the discount
            // text directly with no separator, only when it is non-empty.
            val termsAndConditionsText = SpannableStringBuilder()
                    .append(context.getString(R.string.product_detail_vnpay_promotion_enter_code))
                    .append("  ")
                    .append(couponVnpayText)
                    .append("  ")
                    .append(context.getString(R.string.product_detail_vnpay_promotion_discount, discountPercent.toString(), strMaxDiscount))
                    .apply { if (extraCondition.isNotEmpty()) append(extraCondition) }
            // Replace the coupon placeholder with the promotion's coupon code.
            val couponIndex = termsAndConditionsText.indexOf("VNPAY_COUPON")
            // indexOf returns only the first occurrence, so only that one placeholder is replaced
            // with the coupon code.
            termsAndConditionsText.replace(couponIndex, couponIndex + "VNPAY_COUPON".length, couponCode)

            val couponVnpaySubstring = couponVnpayText.toString()
            val colorCouponVnLink = ContextCompat.getColor(context, R.color.predefined_ui_dark)

            val builder =
                SpannableString(termsAndConditionsText)

            // Highlight the coupon label in bold, dark text.
            val startIdx: Int = builder.indexOf(couponVnpaySubstring)
            if (startIdx != -1) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge outside the
                // colour and bold ranges.
                builder.setSpan(
                    ForegroundColorSpan(colorCouponVnLink),
                    startIdx,
                    startIdx + couponVnpaySubstring.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIdx,
                    startIdx + couponVnpaySubstring.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            roundedText.text = builder
            binding.root.apply {
                // Only rows after the first get a top margin, which spaces them apart: with three
                // promotions, rows two and three get it and row one sits directly against the
                // padding.
                if (index > 0) {
                    val params = (layoutParams as LayoutParams)
                    params.topMargin = context.resources.getDimensionPixelSize(R.dimen.margin_padding_small_larger)
                    layoutParams = params
                }
                addView(this)
            }
        }
    }
}
