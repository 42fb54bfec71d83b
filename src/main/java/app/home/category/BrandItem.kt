/*
 * Wraps a Brand as a BrandDisplay, resolving the logo URL through the row's context.
 */
package app.home.category

import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Brand

class BrandItem(val viewHolder: BrandListAdapter.BrandViewHolder, val brand: Brand) : BrandDisplay {
    override val name: String
        get() = brand.name

    /**
     * The host, size, first character of the code and full code fill the resource's placeholders
     * in that order.
     */
    override val logoUrl: String
        get() = viewHolder.itemView.context.getString(
            R.string.product_filter_brand_logo_url, "https://img.shop.example",
            "96", brand.code.take(1), brand.code)
}
