/*
 * Builds voucher text for a money benefit, the percentage and maximum discount for "percent" or
 * the fixed amount otherwise. It uses the same strings as the selective mapper but returns the
 * text without wrapping it in the selective promotion string.
 */
package app.gson

import android.content.Context
import app.extensions.formatPercentage
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Promotion

class VoucherBenefitMapper(savedPriceBuilder: StringBuilder, endedAt: String, private val context: Context): (Promotion.Definition.Benefit.Money) -> String {
  override fun invoke(money: Promotion.Definition.Benefit.Money): String {
    return if (money.discountType == "percent") context.getString(
      R.string.product_detail_promotion_benefit_voucher_percent,
      formatPercentage(money.percent ?: 0.0),
      CurrencyFormatter.formatCurrencyWithDong(money.maxDiscount ?: 0.0)
    ) else context.getString(R.string.product_detail_promotion_benefit_voucher_money, CurrencyFormatter.formatCurrencyWithDong(money.money ?: 0.0))
  }
}
