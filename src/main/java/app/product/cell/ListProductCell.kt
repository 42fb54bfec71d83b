/*
 * List-row display state for a quick-buy product. It adds only the background choice: the selected
 * border when the product has a line item in the cart, and the plain border otherwise.
 */
package app.product.cell

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.lifeisblue.R
import brinonex.quickbuy.QuickBuyProduct

class ListProductCell(qbp: QuickBuyProduct, context: Context, showPrice: Boolean)
    : QuickBuyDisplayData(qbp, context, showPrice), ListProductState {
    override val backgroundDrawable: Drawable?
        get() = if (isInCart) AppCompatResources.getDrawable(context, R.drawable.bg_border_selected_item_home_radius_default)
            else AppCompatResources.getDrawable(context, R.drawable.bg_border_item_home_radius_default)
}
