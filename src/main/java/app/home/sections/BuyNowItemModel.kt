/*
 * Epoxy model that inflates its layout and sends taps on the buy-now text to an optional handler.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R

@EpoxyModelClass(layout = R.layout.item_no_point_summary)
abstract class BuyNowItemModel : EpoxyModelWithHolder<BuyNowHolder>() {
    /**
     * DoNotHash leaves the lambda out of change detection, so a new lambda on each build does not
     * force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var onClick: (() -> Unit)? = null

    override fun bind(holder: BuyNowHolder) {
        holder.buyNow.setOnClickListener {
            // When no handler is set, a tap does nothing.
            onClick?.invoke()
        }
    }
}
