/*
 * Presents one option and its state as text option data, reading the option value and the state
 * flags on each call and resolving resources through the converter's context.
 */
package app.orderinfo.config

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.orderinfo.config.ProductConfiguration.OptionState
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class TextOptionData(
    private val converter: TextOptionConverter,
    private val state: OptionState,
    private val option: Product.ProductGroup.Configuration.Option
) : TextOptionDisplay{
    override fun getValue(): String {
        return option.value
    }

    override fun isSelected(): Boolean {
        return state.selected
    }

    /**
     * Only selection is checked here: a selected option gets the primary border and every other
     * option, disabled or not, gets the solid background.
     */
    override fun getBackground(): Drawable? {
        return ContextCompat.getDrawable(
            converter.context,
            if (state.selected)R.drawable.bg_border_primary_radius_small else R.drawable.bg_solid_radius_small)
    }

    /**
     * Disabled is checked first, so an option that is both disabled and selected shows the
     * placeholder colour, not the primary colour.
     */
    override fun getTextColor(): Int {
        return ContextCompat.getColor(
            converter.context,
            if (state.disabled) R.color.predefined_ui_placeholder
            else if (state.selected) R.color.predefined_primary
            else R.color.predefined_ui_dark)
    }

}
