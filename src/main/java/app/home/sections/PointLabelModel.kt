package app.home.sections

import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class PointLabelModel : EpoxyModelWithHolder<TotalPointHolder>() {
    /**
     * Must be assigned before bind, because reading a lateinit property that was never set throws.
     */
    lateinit var point: String

    override fun bind(holder: TotalPointHolder) {
        holder.totalPoint.text = point
    }
}
