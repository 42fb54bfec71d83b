/*
 * Lists the benefit rows earned at the current block count, optionally preceded by a warning row.
 * Callers set promotions, warningPromotion, selectedBlock, showWarning and seller, then call
 * rebuildBenefits, which discards all children and inflates the rows again. These are plain
 * properties, so nothing redraws on its own. Each promotion is split into one copy per benefit
 * before filtering, so a single promotion can produce several rows.
 */
package vn.synoren.android.brinonex.ui.widget.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.gson.PromotionText
import app.promotion.benefit.PromotionBenefitClickListener
import app.promotion.benefit.PromotionBenefitFormatter
import app.promotion.benefit.PromotionSummaryRow
import app.promotion.sort.DiscountItemComparator
import app.ui.binding2.PromotionBenefitBinding as ItemPromotionBenefitBinding
import app.ui.binding2.PromotionWarningItemBinding as ItemPromotionWarningBinding
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class PromotionBenefitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var promotions: MutableList<Promotion.Definition> = mutableListOf()

    var warningPromotion: Promotion.Definition? = null
    var selectedBlock: Int = 1

    var showWarning = false

    var warningClickListener: PromotionWarningClickListener? = null
    var seller: Seller = Seller()

    init {
        orientation = VERTICAL
        rebuildBenefits()
    }

    fun rebuildBenefits() {
        removeAllViews()

        // The warning row appears only when showWarning is set and selectedBlock is below the
        // warning promotion's blockSize. For example, selectedBlock 1 with blockSize 3 shows it,
        // while selectedBlock 3 does not. Tapping the row runs a PromotionBenefitClickListener
        // built from this view and that promotion.
        warningPromotion?.let { promotion ->
            // Warning chua dat block size
            if (showWarning && selectedBlock < promotion.condition.blockSize) {
                ItemPromotionWarningBinding.inflate(LayoutInflater.from(context), this, false).apply {
                    setText(PromotionText.buildBlockSizeWarning(context, promotion))
                    setShowAction(true)
                    root.setOnClickListener(PromotionBenefitClickListener(benefitsView = this@PromotionBenefitsView, definition = promotion))
                    addView(root)
                }
            }
        }

        val benefitFormatter = PromotionBenefitFormatter(context, seller)
        val sortedPromotions = mutableListOf<Promotion.Definition>()
        val singlePromotions = mutableListOf<Promotion.Definition>()

        val sortedItemPromotions = mutableListOf<Promotion.Definition>()
        val singleItemPromotions = mutableListOf<Promotion.Definition>()

        val sortedGiftPromotions = mutableListOf<Promotion.Definition>()
        val singleGiftPromotions = mutableListOf<Promotion.Definition>()

        // Each money summary, taken in DiscountItemComparator order, becomes its own copy of the
        // parent promotion carrying only that summary. Item summaries are split the same way but
        // keep their original order, and a voucher yields at most one copy. Copies keep the
        // parent's condition, so the blockSize filters below judge them by the parent's threshold.
        promotions.forEach {
            // Money promotions
            sortedPromotions.addAll(it.benefit.money?.sortedWith(DiscountItemComparator)?.map { summary ->
                it.copy(benefit = Promotion.Definition.Benefit(money = listOf(summary)))
            } ?: listOf())

            // item promotions
            sortedItemPromotions.addAll(it.benefit.items?.map { summary ->
                it.copy(benefit = Promotion.Definition.Benefit(items = listOf(summary)))
            } ?: listOf())

            // voucher promotions
            sortedGiftPromotions.addAll(it.benefit.voucher?.let { summary ->
                listOf(it.copy(benefit = Promotion.Definition.Benefit(voucher = summary)))
            } ?: listOf())

        }

        // Keeps only rows whose blockSize is at most selectedBlock. For example, selectedBlock 2
        // keeps blockSize 1 and 2 rows and drops blockSize 3.
        singlePromotions.addAll(sortedPromotions.filter {
            selectedBlock >= it.condition.blockSize
        })

        singleItemPromotions.addAll(sortedItemPromotions.filter {
            selectedBlock >= it.condition.blockSize
        })

        singleGiftPromotions.addAll(sortedGiftPromotions.filter {
            selectedBlock >= it.condition.blockSize
        })

        // Rows are added money first, then items, then vouchers. Each row is bound with the shared
        // formatter and uses selectedBlock as its position.
        val allPromotions = singlePromotions + singleItemPromotions + singleGiftPromotions
        allPromotions.forEach {
            ItemPromotionBenefitBinding.inflate(LayoutInflater.from(context), this, false).apply {
                setPromotion(
                    PromotionSummaryRow(data = it, converter = benefitFormatter, position = selectedBlock))
                executePendingBindings()
                addView(root)
            }
        }
    }

    fun setPromotionWarningClickListener(listener: PromotionWarningClickListener?) {
        this.warningClickListener = listener
    }

    interface PromotionWarningClickListener
}
