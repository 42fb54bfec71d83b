/*
 * Presents one promotion definition as detail text: the title comes from its description, the
 * lines from a benefit summary split on the system line separator, and the hint and footer from
 * its start and end times. The lines are split once, at construction.
 */
package app.promotion.benefit

import com.lifeisblue.R
import androidx.core.content.ContextCompat
import app.gson.DateUtils
import app.gson.PromotionText as PromotionFormatter
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionDetailText(
    val textSource: PromotionDetailFactory,
    val definition: Promotion.Definition
) : PromotionBenefitsSource {
    override fun getTitle(): CharSequence {
        return definition.description
    }

    val lines: List<String> = PromotionFormatter.buildBenefitSummary(
        textSource.context, definition
    ).split("${System.getProperty("line.separator")}")

    override fun getLineAt(index: Int): CharSequence {
        // Any index outside the lines gives empty text instead of throwing.
        if (index >= 0 && index <= lines.lastIndex) {
            return lines[index]
        }
        return ""
    }

    override fun getHint(): CharSequence {
        return PromotionFormatter.getRemainingTimeText(
            textSource.context,
            definition.startedAt.time,
            definition.endedAt.time
        )
    }

    override fun getFooter(): CharSequence {
        return PromotionFormatter.getFullPeriodText(textSource.context, definition.startedAt.time, definition.endedAt.time)
    }

    override fun getCount(): Int {
        // Returns a color int, not a count. A result of 3 gives the error color, while 0 or 8
        // gives neutral.
        val daysToEnd = DateUtils.daysBetween(System.currentTimeMillis(), definition.endedAt.time)

        // Promotions ending within a week use the error color
        if (daysToEnd !in 1..7 ) {
            return ContextCompat.getColor(textSource.context, R.color.predefined_ui_neutral)
        } else return ContextCompat.getColor(textSource.context, R.color.predefined_status_error)

    }

    override fun isApplied(index: Int): Boolean {
        return index in 0 until lines.size
    }

    override fun getSubtitle(): CharSequence {
        // Joining with the same separator gives back the summary exactly as it was built.
        return lines.joinToString("${System.getProperty("line.separator")}")

    }

}
