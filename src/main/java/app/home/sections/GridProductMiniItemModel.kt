/*
 * Epoxy model for a small product tile showing an image, a price and an optional discount badge,
 * with taps on the whole tile sent to an optional handler.
 */
package app.home.sections

import android.view.View
import app.extensions.setRoundImageWithProgress
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R

@EpoxyModelClass(layout = R.layout.item_grid_product_mini)
abstract class GridProductMiniItemModel : EpoxyModelWithHolder<ProductImageHolder>() {

  /**
   * DoNotHash keeps this lambda out of diffing, so rebuilding with a new lambda does not count as
   * a change.
   */
  @EpoxyAttribute(DoNotHash)
  @JvmField
  var onClick: (() -> Unit)? = null

  /**
   * All the lateinit strings must be set before bind.
   */
  @EpoxyAttribute
  lateinit var imageUrl: String

  @EpoxyAttribute
  lateinit var price: String

  @EpoxyAttribute
  lateinit var discountPercent: String

  @EpoxyAttribute
  @JvmField
  var showDiscount: Boolean = false

  override fun bind(holder: ProductImageHolder) {
    // Both dimensions use item_home_width_smaller, so the image is requested as a square.
    holder.image.setRoundImageWithProgress(imageUrl,
      holder.context.resources.getDimensionPixelSize(R.dimen.item_home_width_smaller),
      holder.context.resources.getDimensionPixelSize(R.dimen.item_home_width_smaller))
    holder.price.text = price
    // GONE removes the badge from layout entirely instead of leaving an empty gap.
    holder.discountPercent.visibility = if (showDiscount) View.VISIBLE else View.GONE
    // The text is set even when the badge is hidden, so a recycled view never keeps an older
    // value.
    holder.discountPercent.text = discountPercent
    holder.itemView.setOnClickListener {
      onClick?.invoke()
    }
  }
}
