/*
 * Renders one promotion row of a seller quote: a subtitle chosen by what the discount applies to,
 * the summed discount as the price, and the coupon as the title.
 */
package app.quote.seller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.gson.CurrencyFormatter
import app.ui.binding2.QuoteSellerItemBinding
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class QuoteSellerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = QuoteSellerItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(promotion: QuotePromotionItem) {
        // A product-tied discount wins over a coupon, which wins over the order-wide text;
        // applyItem must be a Product or the cast throws.
        binding.subtitle.text = when {
            promotion.applyItem != null -> {
                "Giảm giá cho ${(promotion.applyItem as Product).displayProduct.name}"
            }
            promotion.promotions.isNotEmpty() && !promotion.promotions[0].coupon.isNullOrBlank() -> {
                "Mã giảm giá"
            }
            else -> "Giảm giá đơn hàng"
        }

        binding.price.text = context.getString(
            R.string.product_detail_selective_promotion,
            CurrencyFormatter.formatCurrencyWithDong(promotion.getTotalDiscount())
        )

        // When applyItem is null, promotions must hold at least one entry, since its first element
        // is read.
        binding.title.text = if (promotion.applyItem != null) "" else promotion.promotions[0].coupon ?: ""
    }
}
