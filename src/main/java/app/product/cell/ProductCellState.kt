/*
 * State shared by list and grid cells: quantity, bundle and cart flags, and the background to
 * draw.
 */
package app.product.cell

import android.graphics.drawable.Drawable
import app.orderinfo.config.ProductListItem

interface ProductCellState : ProductListItem {
    val quantity: Int
    val isBundle: Boolean
    val isInCart: Boolean
    val backgroundDrawable: Drawable?
}
