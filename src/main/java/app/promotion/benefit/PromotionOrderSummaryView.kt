/*
 * A vertical panel that lists one inflated row per seller promotion benefit under an optional
 * summary text, and stays hidden while it has no benefits. The layout binding is inflated and
 * attached in a property initializer, before init sets the panel's styling. bindBenefits rebuilds
 * all rows on each call, using the shared PromotionValueFactory.
 */
package app.promotion.benefit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.ItemPromotionOrderSummaryBinding as ItemPromotionOrderSumaryBinding
import app.ui.binding2.PromotionOrderSummaryBinding as LayoutPromotionOrderSummaryBinding
import com.lifeisblue.R

class PromotionOrderSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var viewBinding = LayoutPromotionOrderSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    val valueFactory = PromotionValueFactory(context)

    init {
        orientation = VERTICAL
        visibility = View.GONE
        setBackgroundColor(ContextCompat.getColor(context, R.color.predefined_ui_light))
        val space = context.resources.getDimensionPixelSize(R.dimen.margin_padding_default)
        setPadding(space, space, space, space)
    }

    fun bindBenefits(benefits: List<PromotionInSellerItem>, summary: String?) {
        visibility = if (benefits.isNotEmpty()) View.VISIBLE else View.GONE
        // A null summary keeps whatever text was bound before.
        summary?.let {
            viewBinding.summaryText.text = it
        }
        // Clearing first keeps repeated calls from stacking up rows.
        viewBinding.container.removeAllViews()
        benefits.forEach { item ->
            val itemBinding = ItemPromotionOrderSumaryBinding.inflate(LayoutInflater.from(context), this, false)
            itemBinding.setOrder(PromotionInSellerLiveData(item, valueFactory, true))
            // Flushes the row's bindings before the row is added, so it shows its values at once.
            itemBinding.executePendingBindings()
            viewBinding.container.addView(itemBinding.root)
        }
        viewBinding.executePendingBindings()
    }

}
