/*
 * Binds a banner image, loaded with rounded corners at full screen width, and forwards item clicks
 * to onClick.
 */
package app.home.sections

import app.extensions.setRoundImageWithProgress
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R

@EpoxyModelClass(layout = R.layout.item_home_banner)
abstract class SquareImageModel : EpoxyModelWithHolder<ImageHolder>() {
    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    @JvmField
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ImageHolder) {
        val width = holder.context.resources.displayMetrics.widthPixels
        // Height is a third of the screen width, truncated, so a 1080px wide screen gives 360px.
        // Corners use radius_default.
        val height = (width.toFloat() / 3).toInt()
        holder.image.setRoundImageWithProgress(
            imageUrl, width, height,
            holder.context.resources.getDimensionPixelSize(R.dimen.radius_default)
        )
        // Set on each bind; a null onClick makes the click do nothing.
        holder.itemView.setOnClickListener {
            onClick?.invoke()
        }
    }
}
