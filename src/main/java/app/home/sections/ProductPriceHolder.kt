/*
 * Holds the image and sale price views that ProductPriceModel binds, looked up by their ids in the
 * item layout.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R

class ProductPriceHolder : BaseViewHolder() {
    val image by viewById<AppCompatImageView>(R.id.ivProductImage)
    val salePrice by viewById<AppCompatTextView>(R.id.tvProductSalePrice)
}
