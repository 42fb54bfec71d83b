/*
 * Binds a warehouse row: the title in the warehouse view, an optional warning line from subtitle,
 * and a click callback attached only to the change view.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.ui.base.BaseViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R

@EpoxyModelClass(layout = R.layout.section_home_warehouse_change)
abstract class WarehouseChangeModel : EpoxyModelWithHolder<WarehouseChangeModel.WarehouseChangeHolder>() {
    @EpoxyAttribute
    @JvmField
    var title: String = ""

    @EpoxyAttribute
    @JvmField
    var subtitle: String = ""

    @EpoxyAttribute
    @JvmField
    var onClick: (() -> Unit)? = null

    override fun bind(holder: WarehouseChangeHolder) {
        holder.warehouse.text = title
        // An empty subtitle hides the warning; its text is still assigned, which clears leftover
        // text on a recycled view.
        holder.warning.isVisible = subtitle.isNotEmpty()
        holder.warning.text = subtitle
        // onClick is read when the tap happens, so a null callback makes the tap do nothing.
        holder.change.setOnClickListener {
            onClick?.invoke()
        }
    }

    class WarehouseChangeHolder : BaseViewHolder() {
        val warehouse by viewById<AppCompatTextView>(R.id.warehouse)
        val change by viewById<AppCompatTextView>(R.id.change)
        val warning by viewById<AppCompatTextView>(R.id.warning)
    }
}
