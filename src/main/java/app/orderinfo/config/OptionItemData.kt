/*
 * Presents one option and its state as image option data, reading the option image and the state
 * flags on each call and resolving drawables through the converter's context.
 */
package app.orderinfo.config

import androidx.core.content.ContextCompat
import android.graphics.drawable.Drawable
import app.orderinfo.config.ProductConfiguration.OptionState
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class OptionItemData(
    private val factory: OptionItemConverter,
    private val state: OptionState,
    private val option: Product.ProductGroup.Configuration.Option
) : ImageOptionData{
    /**
     * An option without an image gives an empty string rather than null.
     */
    override fun getImageUrl(): String {
        return option.image?.url ?: ""
    }

    override fun isSelected(): Boolean {
        return state.selected
    }

    /**
     * Disabled is checked before selected, so an option whose state is both disabled and selected
     * still gets the solid background.
     */
    override fun getBackground(): Drawable? {
        return ContextCompat.getDrawable(
            factory.context,
            if (state.disabled) R.drawable.bg_solid_radius_small
            else if (state.selected) R.drawable.bg_border_primary_radius_small
            else R.drawable.bg_border_default_radius_small
        )
    }
}
