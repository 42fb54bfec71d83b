/*
 * Binds a product image url and a preformatted price string to a square item and forwards clicks
 * to onClick.
 */
package app.home.sections

import app.extensions.setRoundImageWithProgress
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R

@EpoxyModelClass(layout = R.layout.item_home_new_seller_product)
abstract class ProductPriceModel: EpoxyModelWithHolder<ProductPriceHolder>() {
    @EpoxyAttribute
    lateinit var image: String

    @EpoxyAttribute
    lateinit var price: String

    @EpoxyAttribute
    @JvmField
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ProductPriceHolder) {
        // The fixed "=h480" suffix is appended to the given url, and both sides use
        // item_home_width_small.
        holder.image.setRoundImageWithProgress(url = image + "=h480",
            width = holder.context.resources.getDimensionPixelSize(R.dimen.item_home_width_small),
            height = holder.context.resources.getDimensionPixelSize(R.dimen.item_home_width_small))
        holder.salePrice.text = price
        // Set on each bind; a null onClick makes the click a no-op.
        holder.itemView.setOnClickListener { onClick?.invoke() }
    }
}
