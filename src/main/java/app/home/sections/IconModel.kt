/*
 * Binds an icon image from a drawable resource id, from a URL loaded through
 * setRoundImageWithProgress, or from both, in a holder that also exposes a text view.
 */
package app.home.sections

import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.extensions.setRoundImageWithProgress
import app.ui.base.BaseViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R

@EpoxyModelClass(layout = R.layout.section_home_icon)
abstract class IconModel : EpoxyModelWithHolder<IconModel.IconHolder>() {

    /**
     * An empty string means no URL is loaded.
     */
    @EpoxyAttribute
    @JvmField
    var iconUrl: String = ""

    /**
     * Zero means no drawable resource.
     */
    @EpoxyAttribute
    @JvmField
    var iconRes: Int = 0

    @EpoxyAttribute
    @JvmField
    var spacing: Int = 0

    override fun bind(holder: IconHolder) {
        // The resource is set first, so when iconUrl is also set the loaded URL image replaces it.
        // If neither is set, the image is cleared.
        if (iconRes != 0) {
            // AppCompatResources.getDrawable resolves the id, which also handles vector drawables
            // on older platform versions.
            holder.icon.setImageDrawable(AppCompatResources.getDrawable(holder.context, iconRes))
        } else {
            // Clearing here keeps a recycled view from showing a previous item's icon when this
            // model has no resource.
            holder.icon.setImageDrawable(null)
        }
        if (iconUrl.isNotEmpty()) {
            holder.icon.setRoundImageWithProgress(iconUrl)
        }
        holder.icon.layoutParams as LinearLayout.LayoutParams
    }

    class IconHolder : BaseViewHolder() {
        val icon by viewById<AppCompatImageView>(R.id.icon)
        val text by viewById<AppCompatTextView>(R.id.text)
    }
}
