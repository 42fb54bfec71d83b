/*
 * Derives display values for products: a status label and its matching colour from the price and
 * sale status, a product with coupon promotions that give nothing removed, a logistics rule text
 * with its money amounts in bold colour, and seller ids stamped onto promotion definitions. The
 * label and the colour follow the same branch order, so a change to one should be mirrored in the
 * other.
 */
package app.gson

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

object ProductHelper {

    // A supplier price of -1 means the price has to be asked from the seller.
    @JvmStatic
    fun getProductStatusText(context: Context, product: Product): String {
        val statusText: String = if (
                product.displayProduct.supplierPrice == -1.0) {
            context.getString(R.string.product_status_contact)
        } else if (product.displayProduct.status != "hang_ban") {
            when (product.status.sale ?: "") {
                "hang_sap_het" -> context.getString(R.string.product_status_limited)
                "ngung_kinh_doanh" -> context.getString(R.string.product_status_off_sale)
                "hang_dat_truoc" -> context.getString(R.string.product_status_pre_order)
                "hang_trung_bay" -> context.getString(R.string.product_status_display)
                else -> context.getString(R.string.product_status_other)
            }
        } else {
            ""
        }
        return statusText
    }

    @ColorRes
    @JvmStatic
    fun getProductStatusColor(product: Product): Int {
        val statusColor = if (product.displayProduct.supplierPrice == -1.0) {
            R.color.predefined_secondary
        } else if (product.displayProduct.status != "hang_ban") {
            when (product.status.sale) {
                "hang_sap_het" -> R.color.predefined_primary
                "ngung_kinh_doanh" -> R.color.predefined_status_disable
                "hang_dat_truoc" -> R.color.predefined_link
                "hang_trung_bay" -> R.color.predefined_status_warning
                else -> R.color.predefined_primary
            }
        } else {
            R.color.predefined_primary
        }
        return statusColor
    }

    @JvmStatic
    fun stripEmptyPromotions(product: Product): Product {
        // A definition is kept unless it is a coupon type; a coupon stays only with a money
        // benefit and no item benefit, and it must carry a benefit or the !! throws.
        product.promotions.forEach { promo ->
            promo.definitions = promo.definitions.filter { def ->
                !PromotionText.isCouponType(def) || (def.benefit!!.money?.isNotEmpty() == true
                        && def.benefit?.items.isNullOrEmpty())
            }
        }
        // Promotions left with no definitions are dropped; the same product object is changed and
        // returned.
        product.promotions = product.promotions.filter { promo -> promo.definitions.isNotEmpty() }
        return product
    }

    @JvmStatic
    fun formatLogisRule(context: Context, seller: Seller?, @ColorRes highlightColor: Int?) = seller?.let {
        var result: CharSequence = it.logis_rule
        if (result.contains("@")) {
            var replaceCount = 0
            // Each '@' needs a format argument, so missing params are padded with zero, e.g. three
            // '@' and one param give [p, 0, 0].
            result.forEach { char -> if (char == '@') replaceCount++ }
            val params = it.logis_rule_params.toMutableList()
            if (replaceCount >= params.size) {
                repeat(replaceCount - params.size) { params.add(0) }
            }
            val formattedParams = params.map { price -> processPrice(price) }
            val formatted = String.format(it.logis_rule.replace("@", "%s"), *formattedParams.toTypedArray())
            result = ""
            // The first pass wraps the formatted text in a SpannableString and later passes reuse
            // it; each amount is found by its first occurrence, so two equal amounts highlight
            // only one range.
            formattedParams.forEach { paramText ->
                val color = ContextCompat.getColor(context, highlightColor ?: R.color.predefined_ui_dark)
                val spannable = result as? SpannableString ?: SpannableString(formatted)
                val start = formatted.indexOf(paramText)
                if (start != -1) {
                    spannable.setSpan(ForegroundColorSpan(color), start, start + paramText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + paramText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                result = spannable
            }
        }
        result
    } ?: ""

    @JvmStatic
    fun setPromotionSellerIds(product: Product) {
        // Overwrites sellerId on every promotion definition with the product's seller id, changing
        // the product in place.
        product.promotions.forEach { promo ->
            promo.definitions.forEach { definition ->
                definition.sellerId = product.seller.id
            }
        }
    }

    // A logistics rule parameter is an amount of money, shown with the currency sign.
    private fun processPrice(price: Long): String = CurrencyFormatter.formatCurrencyWithDong(price.toDouble())
}
