/*
 * Turns a promotion benefit item into display text by putting its quantity and name into one
 * string resource, then wrapping that text in the selective promotion string.
 */
package app.gson

import android.content.Context
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Promotion

class BenefitItemMapper(private val context: Context) : (Promotion.Definition.Benefit.Item) -> String {
    override fun invoke(item: Promotion.Definition.Benefit.Item): String {
        val text = context.getString(R.string.product_detail_promotion_benefit_item, item.quantity.toString(), item.name)
        return context.getString(R.string.product_detail_selective_promotion, text)
    }
}
