/*
 * Shows one MenuItem as a category tile: its icon as a rounded image, its name, an optional
 * background drawable, and a click callback on the whole item. It fills the views of
 * CategoryItemHolder.
 */
package app.home.sections

import androidx.appcompat.content.res.AppCompatResources
import app.extensions.setRoundImageWithProgress
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem

@EpoxyModelClass(layout = R.layout.item_home_category)
abstract class CategoryItemModel2 : EpoxyModelWithHolder<CategoryItemHolder>() {

    @EpoxyAttribute
    lateinit var category: MenuItem

    @EpoxyAttribute
    @JvmField
    var backgroundRes: Int = 0

    @EpoxyAttribute
    @JvmField
    var onClick: (() -> Unit)? = null

    override fun bind(holder: CategoryItemHolder) {
        holder.image.apply {
            // Width and height both come from common_section_header_height, so the loaded icon is
            // square, and its corners are rounded by radius_large.
            val margin = holder.context.resources.getDimensionPixelSize(R.dimen.common_section_header_height)
            val size = holder.context.resources.getDimensionPixelSize(R.dimen.common_section_header_height)
            val radius = holder.context.resources.getDimensionPixelSize(R.dimen.radius_large)
            setRoundImageWithProgress(category.icon, width = margin, height = size, radius = radius)

            // A backgroundRes of 0 yields null, which clears any background left on a recycled
            // view instead of keeping the previous item's.
            background = backgroundRes.takeIf { it != 0 }?.let { resId ->
                AppCompatResources.getDrawable(holder.context, resId)
            }
        }
        holder.name.setText(category.name)
        holder.itemView.setOnClickListener {
            onClick?.invoke()
        }
    }
}
