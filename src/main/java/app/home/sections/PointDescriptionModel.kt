/*
 * Binds one point history row with a description, the caption in the time view, and valueText
 * colored by the sign of amount. The description comes from a string resource, optionally
 * formatted with an order code, and is passed through SpannableIndicatorHelper together with a
 * drawable.
 */
package app.home.sections

import androidx.core.content.ContextCompat
import app.gson.SpannableIndicatorHelper
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R

@EpoxyModelClass(layout = R.layout.item_point_history)
abstract class PointDescriptionModel : EpoxyModelWithHolder<TimePointHolder>() {
    @EpoxyAttribute
    @JvmField
    var amount: Int = 0

    @EpoxyAttribute
    @JvmField
    var orderCode: String = ""

    @EpoxyAttribute
    @JvmField
    var caption: String = ""

    /**
     * A string resource id; bind calls getString with it in both branches, so it has to name a
     * real resource before bind runs.
     */
    @EpoxyAttribute
    @JvmField
    var description: Int = -1

    @EpoxyAttribute
    @JvmField
    var valueText: String = ""

    override fun bind(holder: TimePointHolder) {
        // A non-empty orderCode becomes the format argument of the description resource; otherwise
        // the resource text is read as is.
        if (orderCode.isNotEmpty()) {
            holder.description.text = SpannableIndicatorHelper.appendIndicatorImage(
                holder.context,
                holder.context.getString(description, orderCode),
                "LOGO_BLUE",
                R.drawable.ic_blue_point_description
            )
        } else {
            holder.description.text = SpannableIndicatorHelper.appendIndicatorImage(
                holder.context,
                holder.context.getString(description),
                "LOGO_BLUE",
                R.drawable.ic_blue_point_description
            )
        }

        when {
            // Only the color depends on amount, and the shown text is valueText. When amount is
            // zero neither branch runs, so the point view keeps the color it already had.
            amount > 0 -> {
                holder.point.setTextColor(ContextCompat.getColor(holder.context, R.color.predefined_status_success))
            }

            amount < 0 -> {
                holder.point.setTextColor(ContextCompat.getColor(holder.context, R.color.predefined_status_error))
            }
        }
        holder.time.text = caption
        holder.point.text = valueText
    }
}
