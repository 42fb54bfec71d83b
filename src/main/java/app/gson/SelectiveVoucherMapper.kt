/*
 * Builds voucher text for a money benefit. A "percent" discount type shows the percentage and the
 * maximum discount, and any other type shows the fixed amount. Amounts are formatted with ₫ and
 * nulls become 0, and the result is wrapped in the selective promotion string.
 */
package app.gson

import android.content.Context
import app.extensions.formatPercentage
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Promotion

class SelectiveVoucherMapper(savedPriceBuilder: StringBuilder, private val context: Context): (Promotion.Definition.Benefit.Money) -> String {
  override fun invoke(money: Promotion.Definition.Benefit.Money): String {
    // Only the exact lowercase "percent" takes this branch; every other value, including null,
    // gets the fixed-amount text.
    return if (money.discountType == "percent") {
        val text = context.getString(R.string.product_detail_promotion_benefit_voucher_percent,
          formatPercentage(money.percent ?: 0.0),
          CurrencyFormatter.formatCurrencyWithDong(money.maxDiscount ?: 0.0))

        context.getString(R.string.product_detail_selective_promotion, text)
      } else {
        val text = context.getString(R.string.product_detail_promotion_benefit_voucher_money,
                  CurrencyFormatter.formatCurrencyWithDong(money.money ?: 0.0))
      context.getString(R.string.product_detail_selective_promotion, text)
    }
  }
}
