/*
 * Binds a section header with a title and an optional right-side link. Each comes from a string
 * resource id or a plain string, and colors are given as color resource ids. The link's click goes
 * through SectionHeaderRightClickListener, which reads onRightClick from this model at click time.
 */
package app.home.sections

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.base.BaseViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R

@EpoxyModelClass(layout = R.layout.section_home_header)
abstract class SectionHeaderModel : EpoxyModelWithHolder<SectionHeaderModel.SectionHeaderHolder>() {

    @EpoxyAttribute
    @JvmField
    var titleRes: Int = 0

    @EpoxyAttribute
    @JvmField
    var rightTextRes: Int = 0

    @EpoxyAttribute
    @JvmField
    var title: String = ""

    @EpoxyAttribute
    @JvmField
    var rightText: String = ""

    /**
     * Color resource ids, not color values; bind resolves them with ContextCompat.getColor.
     */
    @EpoxyAttribute
    @JvmField
    var titleColor: Int = R.color.predefined_ui_dark

    @EpoxyAttribute
    @JvmField
    var iconTintColor: Int = R.color.predefined_ui_neutral

    @EpoxyAttribute
    @JvmField
    var onRightClick: (() -> Unit)? = null

    override fun bind(holder: SectionHeaderHolder) {
        // The resolved icon tint colors both the link text and its compound drawables.
        val iconTint = ContextCompat.getColor(holder.context, iconTintColor)
        holder.title.setTextColor(ContextCompat.getColor(holder.context, titleColor))
        holder.rightText.setTextColor(iconTint)

        holder.rightText.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(iconTint))

        // A non-zero titleRes wins over title, so setting both shows the resource text.
        if (titleRes != 0) {
            holder.title.setText(titleRes)
        } else {
            holder.title.text = title
        }

        // the right text is shown when a right text resource or a right text is set
        val showRight = rightTextRes != 0 || rightText.isNotEmpty()
        // A non-empty title alone does not make it visible.
        holder.rightText.isVisible = showRight
        // Same rule for the link: a non-zero rightTextRes wins over rightText.
        if (rightTextRes != 0) {
            holder.rightText.setText(rightTextRes)
        } else {
            holder.rightText.text = rightText
        }

        // The listener is set even when the link is hidden; with no onRightClick a click does
        // nothing.
        holder.rightText.setOnClickListener(SectionHeaderRightClickListener(this))
    }

    class SectionHeaderHolder : BaseViewHolder() {
        val title by viewById<AppCompatTextView>(R.id.title)
        val rightText by viewById<AppCompatTextView>(R.id.see_all)
    }
}
