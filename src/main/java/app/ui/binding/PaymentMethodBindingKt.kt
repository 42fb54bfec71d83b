/*
 * Data-binding adapter that fills a PaymentMethodView from an integer method code. Each recognised
 * code picks a title string (sometimes with an inline logo image), a description and a 40dp icon,
 * and hands them to bindContent with the selection state. The click listener and the promotion
 * list are applied after the switch on every call, so they update even when the code matches no
 * branch.
 */
@file:JvmName("PaymentMethodBindingKt")
package app.ui.binding

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import app.gson.SpannableIndicatorHelper
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.firebase.VnPayPromotion
import vn.synoren.android.brinonex.ui.widget.PaymentMethodView

/**
 * requireAll = false lets a layout set any subset of these attributes; unset ones arrive as null,
 * which is why every parameter is nullable.
 */
@BindingAdapter(value = ["pmView_methodType", "pmView_methodSelected", "pmView_methodClickListener", "pmView_vnPayPromotions", "pmView_tPayUseBalance"], requireAll = false)
fun PaymentMethodView.bindPaymentMethod(method: Int?, selected: Boolean?, listener: View.OnClickListener?,
                                        vnPayPromotions: List<VnPayPromotion>?, tPayUseBalance: String?) {
    // A null or unlisted method code binds no content and leaves whatever title, description and
    // icon the view already had.
    when (method) {
        6 -> {
            val spanned = SpannedString.valueOf(context.getString(R.string.payment_method_visa))
            bindContent(spanned, "", AppCompatResources.getDrawable(context, R.drawable.ic_payment_visa_40dp), selected)
        }
        // Codes 3 and 2 both pass the title through SpannableIndicatorHelper with the LOGO_VNPAY
        // token and the logo_vnpay drawable; they differ only in title, description and icon.
        3 -> {
            val spanned = SpannableIndicatorHelper.appendIndicatorImage(context, context.getString(R.string.payment_method_mobile),
                "LOGO_VNPAY", R.drawable.logo_vnpay)
            val desc = context.getString(R.string.payment_method_mobile_description)
            bindContent(spanned, desc, AppCompatResources.getDrawable(context, R.drawable.ic_payment_mobile_40dp), selected)
        }
        2 -> {
            val spanned = SpannableIndicatorHelper.appendIndicatorImage(context, context.getString(R.string.payment_method_vnpay),
                "LOGO_VNPAY", R.drawable.logo_vnpay)
            val desc = context.getString(R.string.payment_method_vnpay_description)
            bindContent(spanned, desc, AppCompatResources.getDrawable(context, R.drawable.ic_payment_qr_40dp), selected)
        }
        5 -> {
            val spanned = SpannedString.valueOf(context.getString(R.string.payment_method_atm))
            bindContent(spanned, "", AppCompatResources.getDrawable(context, R.drawable.ic_payment_atm_40dp), selected)
        }
        1 -> {
            val spanned = SpannedString.valueOf(context.getString(R.string.payment_method_cod))
            val desc = context.getString(R.string.payment_method_cod_description)
            bindContent(spanned, desc, AppCompatResources.getDrawable(context, R.drawable.ic_payment_cod_40dp), selected)
        }
        7 -> {
            val title = context.getString(R.string.payment_method_tpay)
            val spanned = context?.let {
                SpannableStringBuilder(title).apply {
                    val imageSpan = ImageSpan(it, R.drawable.logo_tpay, ImageSpan.ALIGN_BOTTOM)
                    // The title string is expected to contain the LOGO_TPAY token; the span covers
                    // exactly that token's characters, so the logo_tpay drawable is drawn in its
                    // place, bottom-aligned with the text.
                    val startIndex = indexOf("LOGO_TPAY")
                    setSpan(imageSpan, startIndex, startIndex + "LOGO_TPAY".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } ?: SpannableStringBuilder("")
            val desc = context.getString(R.string.payment_method_tpay_description)
            // Only this branch passes tPayUseBalance on; every other code ignores it.
            bindContent(spanned, desc, AppCompatResources.getDrawable(context, R.drawable.ic_payment_tpay_40dp), selected, tPayUseBalance)
        }
    }
    setOnSelect(listener)
    // A null promotion list becomes an empty one, so the view always receives a non-null list.
    setVnPayPromotions(vnPayPromotions ?: listOf())
}
