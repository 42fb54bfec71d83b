/*
 * Holds the product image, sale price, discount badge and deal progress widget that
 * ProductFlashSaleModel fills in on each bind, each looked up by id.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.widget.HomeFlashSaleProgressBar

class ProductFlashSaleHolder : BaseViewHolder() {
    val image by viewById<AppCompatImageView>(R.id.ivProductImage)
    val salePrice by viewById<AppCompatTextView>(R.id.tvProductSalePrice)
    val discountPercent by viewById<AppCompatTextView>(R.id.discount_percent)
    val pbDealProgress by viewById<HomeFlashSaleProgressBar>(R.id.pbDealProgress)
}
