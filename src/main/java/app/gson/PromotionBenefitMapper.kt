/*
 * Turns a money benefit into display text. The exact discount type "percent" fills a percentage
 * and a maximum discount into one string. Any other type fills the fixed amount into another. Both
 * amounts get ₫ appended and null numbers show as 0. The result is wrapped in the selective
 * promotion string.
 */
package app.gson

import android.content.Context
import app.extensions.formatPercentage
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionBenefitMapper(private val context: Context): (Promotion.Definition.Benefit.Money) -> String {
  override fun invoke(money: Promotion.Definition.Benefit.Money): String {
    return if (money.discountType == "percent") {
      val text = context.getString(
        R.string.common_promotion_benefit_money_percent,
        formatPercentage(money.percent ?: 0.0),
        CurrencyFormatter.formatCurrencyWithDong(money.maxDiscount ?: 0.0)
      )
      context.getString(R.string.product_detail_selective_promotion, text)
    } else {
      val text = context.getString(R.string.common_promotion_benefit_money_directly,
              CurrencyFormatter.formatCurrencyWithDong(money.money ?: 0.0))
      context.getString(R.string.product_detail_selective_promotion, text)
    }
  }
}
