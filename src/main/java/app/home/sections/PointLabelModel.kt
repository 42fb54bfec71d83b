/*
 * Shows the total point string in the totalPoint view of TotalPointHolder.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R

@EpoxyModelClass(layout = R.layout.item_point_summary)
abstract class PointLabelModel : EpoxyModelWithHolder<TotalPointHolder>() {
    /**
     * Being lateinit, point has to be set before bind, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var point: String

    override fun bind(holder: TotalPointHolder) {
        holder.totalPoint.text = point
    }
}
