/*
 * Grid-cell display state for a quick-buy product, adding a background, width and text size to the
 * shared display data. The background is the selected border when the product is in the cart and
 * the plain border otherwise. Width and text size follow isSmall.
 */
package app.product.cell

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.lifeisblue.R
import brinonex.quickbuy.QuickBuyProduct

class GridProductCell(qbp: QuickBuyProduct, context: Context, val isSmall: Boolean, showPrice: Boolean)
    : QuickBuyDisplayData(qbp, context, showPrice), ProductCell {
    override val backgroundDrawable: Drawable?
        get() = if (isInCart) AppCompatResources.getDrawable(context, R.drawable.bg_border_selected_item_home_radius_default)
            else AppCompatResources.getDrawable(context, R.drawable.bg_border_item_home_radius_default)
    /**
     * When small, returns MATCH_PARENT; otherwise returns the dimension resource id itself, not a
     * resolved pixel size.
     */
    override fun getWidth(): Number = if (isSmall) LinearLayout.LayoutParams.MATCH_PARENT else R.dimen.product_grid_item_width_small
    override fun getTextSize(): Float = context.resources.getDimension(if (isSmall) R.dimen.text_size_default_smaller else R.dimen.text_size_tiny_medium)
}
