/*
 * Binds a brand menu item to a card showing its rounded icon and name. Tapping either the name or
 * the card runs the same optional action.
 */
package app.home.sections

import app.extensions.setRoundImageWithProgress
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem

/**
 * Epoxy generates MenuItemModel_ from this class, with setters for each EpoxyAttribute field.
 */
@EpoxyModelClass(layout = R.layout.item_home_top_brand)
abstract class MenuItemModel : EpoxyModelWithHolder<ItemImageNameHolder>() {
    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var menuItem: MenuItem
    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField
    var onActionClick: (() -> Unit)? = null

    override fun bind(holder: ItemImageNameHolder) {
        val image = holder.image

        // The icon is loaded at the gigantic width, large height and small corner radius
        // dimensions.
        image.setRoundImageWithProgress(
            menuItem.icon,
            holder.context.resources.getDimensionPixelSize(R.dimen.item_home_width_gigantic),
            holder.context.resources.getDimensionPixelSize(R.dimen.item_home_height_large),
            holder.context.resources.getDimensionPixelSize(R.dimen.radius_small)
        )

        holder.name.text = menuItem.name

        // The name gets its own listener as well as the card, so both areas react. When
        // onActionClick is null, taps do nothing.
        holder.name.setOnClickListener {
            onActionClick?.invoke()
        }

        holder.itemView.setOnClickListener {
            onActionClick?.invoke()
        }
    }
}
