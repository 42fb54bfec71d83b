/*
 * Binds a flash-sale product to its item view: a square rounded image, the sale price, an optional
 * discount badge and a deal progress bar. The bar's status text and tint depend on how much stock
 * remains. All values come from the product's displayProductInList. Each stock branch sets the
 * text, text color and bar tint, because a holder is reused for other products.
 */
package app.home.sections

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R
import app.extensions.setRoundImageWithProgress
import vn.synoren.android.brinonex.data.model.db.Product

@EpoxyModelClass(layout = R.layout.item_home_flash_sale_product)
abstract class ProductFlashSaleModel : EpoxyModelWithHolder<ProductFlashSaleHolder>() {
    @EpoxyAttribute
    lateinit var product: Product

    @EpoxyAttribute
    @JvmField
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ProductFlashSaleHolder) {
        val displayProduct = product.displayProductInList

        // Width and height both use item_home_width_small, so the image is loaded square.
        holder.image.setRoundImageWithProgress(
            url = displayProduct.image.getResolution(480),
            width = holder.context.resources.getDimensionPixelSize(R.dimen.item_home_width_small),
            height = holder.context.resources.getDimensionPixelSize(R.dimen.item_home_width_small)
        )
        holder.salePrice.text = displayProduct.formattedSalePrice
        // Visibility is chosen on every bind, since a reused view may still show an earlier
        // product's badge.
        holder.discountPercent.visibility = if (displayProduct.hasDiscount()) View.VISIBLE else View.GONE
        holder.discountPercent.text = displayProduct.formattedDiscountPercent
        with(holder.pbDealProgress) {
            val total = displayProduct.flashSaleTotal
            val used = displayProduct.flashSaleUsed
            // Progress is the used share scaled to the bar's maxProgress: maxProgress 100, used 30
            // and total 120 give 25. total must not be zero.
            viewBinding.setProgress(maxProgress * used / total)
            val remaining = total - used
            // There are three cases. Nothing left shows the over message in placeholder color with
            // a light bar. More than 10 left shows the used count. From 1 to 10 left, or a
            // negative remainder, shows the remaining count; for example total 50 and used 45
            // leave 5.
            if (remaining == 0) {
                viewBinding.tvDealStatus.text = context.getString(R.string.flash_deal_over)
                viewBinding.tvDealStatus.setTextColor(ContextCompat.getColor(context, R.color.predefined_ui_placeholder))
                // progressTintList needs API 21, so older versions tint the progress drawable with
                // a color filter instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    viewBinding.pbDealProgress.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.predefined_ui_light)
                    )
                } else {
                    viewBinding.pbDealProgress.progressDrawable.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.predefined_ui_light
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            } else if (remaining > 10) {
                viewBinding.tvDealStatus.text = context.getString(R.string.flash_deal_used, used)
                viewBinding.tvDealStatus.setTextColor(ContextCompat.getColor(context, R.color.predefined_ui_light))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Clearing the tint undoes a light tint left on this reused view by an earlier
                    // sold-out bind.
                    viewBinding.pbDealProgress.progressTintList = null
                } else {
                    viewBinding.pbDealProgress.progressDrawable.colorFilter = null
                }
            } else {
                viewBinding.tvDealStatus.text = context.getString(R.string.flash_deal_remaining, remaining)
                viewBinding.tvDealStatus.setTextColor(ContextCompat.getColor(context, R.color.predefined_ui_light))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    viewBinding.pbDealProgress.progressTintList = null
                } else {
                    viewBinding.pbDealProgress.progressDrawable.colorFilter = null
                }
            }
            // Applies the binding's changes at once instead of on the next frame, so the item is
            // drawn with the current values.
            viewBinding.executePendingBindings()
        }

        // The listener is replaced on every bind; with no onClick set, a click does nothing.
        holder.itemView.setOnClickListener {
            onClick?.invoke()
        }
    }
}
