/*
 * Epoxy model that puts a text on a button and runs an optional action when the button is tapped.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatButton
import app.ui.base.BaseViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R

@EpoxyModelClass(layout = R.layout.item_warehouse)
abstract class ButtonModel : EpoxyModelWithHolder<ButtonModel.ButtonHolder>() {

    @EpoxyAttribute
    @JvmField
    var text: String = ""

    @EpoxyAttribute
    @JvmField
    var onClickAction: (() -> Unit)? = null

    override fun bind(holder: ButtonHolder) {
        holder.name.text = text
        // Set on every bind, so a recycled button runs the current model's action; when the action
        // is null, taps do nothing.
        holder.name.setOnClickListener {
            onClickAction?.invoke()
        }
    }

    class ButtonHolder : BaseViewHolder() {
        val name: AppCompatButton by viewById(R.id.name)
    }
}
