/*
 * Epoxy model that shows a menu item's icon and name as a category tile and reports taps on the
 * whole tile.
 */
package app.home.sections

import app.extensions.setRoundImageWithProgress
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem

@EpoxyModelClass(layout = R.layout.item_home_best_sale_category)
abstract class CategoryItemModel : EpoxyModelWithHolder<CategoryHolder>() {
    /**
     * Must be set before bind, otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var menuItem: MenuItem

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var onClick: (() -> Unit)? = null

    override fun bind(holder: CategoryHolder) {
        // Width and height both come from item_home_width_medium, so the image is requested as a
        // square.
        holder.image.setRoundImageWithProgress(
            this.menuItem.icon,
            holder.context.resources.getDimensionPixelSize(R.dimen.item_home_width_medium),
            holder.context.resources.getDimensionPixelSize(R.dimen.item_home_width_medium)
        )
        holder.name.text = menuItem.name
        // The listener is on itemView, so a tap anywhere on the tile triggers it, and it does
        // nothing while onClick is null.
        holder.itemView.setOnClickListener {
            onClick?.invoke()
        }

    }

}
