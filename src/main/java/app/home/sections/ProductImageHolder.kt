/*
 * Holds a product cell's image, price and discount-percent views, found by their layout ids.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R

class ProductImageHolder : BaseViewHolder() {
    val image by viewById<AppCompatImageView>(R.id.ivProductImage)
    val price by viewById<AppCompatTextView>(R.id.price)
    val discountPercent by viewById<AppCompatTextView>(R.id.discount_percent)
}
