/*
 * Vertical summary of selectable promotions, shown in a RecyclerView backed by a
 * SelectivePromotionAdapter. Selection callbacks go to the listener stored on the adapter, and
 * setSelectedPromotion changes the adapter's selection from outside.
 */
package vn.synoren.android.brinonex.ui.widget.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import app.promotion.benefit.SelectivePromotionAdapter
import app.ui.binding2.PromotionSummaryBinding as LayoutPromotionSummaryBinding
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface PromotionSummaryListener {
        fun onPromotionSelected(promotion: Promotion.Definition)
        fun onPromotionDeselected(promotion: Promotion.Definition?)
    }

    lateinit var viewBinding: LayoutPromotionSummaryBinding
    val selectiveAdapter = SelectivePromotionAdapter()

    init {
        orientation = LinearLayout.VERTICAL
        viewBinding = LayoutPromotionSummaryBinding.inflate(LayoutInflater.from(context), this, true)
        // List items are separated by horizontal-orientation dividers using the default divider
        // drawable, which is applied only if it resolves. A LinearSnapHelper snaps the item
        // nearest the centre into place after scrolling.
        viewBinding.benefitsList.also {
            it.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                val drawable = AppCompatResources.getDrawable(context, R.drawable.divider_horizontal_default)
                drawable?.let { d ->
                    setDrawable(d)
                }
            })
            it.adapter = selectiveAdapter
            LinearSnapHelper().attachToRecyclerView(it)
        }
    }

    fun setSelectivePromotionListener(listener: PromotionSummaryListener?) {
        selectiveAdapter.summaryListener = listener
    }

    fun setSelectedPromotion(promotion: Promotion.Definition?) {
        // This runs later from the list's message queue, so the id comparison happens then and not
        // at call time. Equal ids, including null against null, skip the update. A null promotion
        // against a selected one clears the selection through selectPromotion(null).
        viewBinding.benefitsList.post {
            selectiveAdapter.apply {
                if (selectedPromotion?.id != promotion?.id) {
                    selectedPromotion = promotion
                    selectPromotion(promotion)
                }
            }
        }
    }
}
