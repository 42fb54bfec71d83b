/*
 * Binds one product card in a grid: image, name, sale and struck-through supplier prices, discount
 * badge, gift icon and an action area. Together, selectedVariant and showDetail choose between an
 * add-to-cart button and a quantity controller. With showDetail set, that button opens details
 * instead. Epoxy fills the attributes, then bind pushes them into the Holder's views.
 */
package app.home.sections

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.extensions.setRoundImageWithProgress
import app.ui.base.BaseViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem

@EpoxyModelClass(layout = R.layout.item_grid_product_full)
abstract class ProductItemModel : EpoxyModelWithHolder<ProductItemModel.Holder>() {
    /**
     * Every lateinit attribute must be set before bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var imageUrl: String
    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    lateinit var supplierPrice: String

    @EpoxyAttribute
    lateinit var salePrice: String

    @EpoxyAttribute
    lateinit var discountPercent: String

    @EpoxyAttribute
    @JvmField
    var showDetail: Boolean = false

    @EpoxyAttribute
    @JvmField
    var hasDiscount = false

    @EpoxyAttribute
    @JvmField
    var hasGift = false

    /**
     * A non-null value marks the card selected: it switches the border drawable, hides the
     * add-to-cart button and can show the quantity controller.
     */
    @EpoxyAttribute
    @JvmField
    var selectedVariant: String? = null

    @EpoxyAttribute
    @JvmField
    var quantity: Int = 1

    @EpoxyAttribute
    @JvmField
    var quantityListener: QuantityItem.OnChangeQuantityListener? = null

    @EpoxyAttribute
    @JvmField
    var onDetailClick: (() -> Unit)? = null

    @EpoxyAttribute
    @JvmField
    var onAddToCartClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        holder.background.background = ContextCompat.getDrawable(
            holder.background.context,
            if (selectedVariant != null)
                R.drawable.bg_border_selected_item_home_radius_default
            else
                R.drawable.bg_border_item_home_radius_default
        )

        // The same item_home_image_width dimension is passed for both size arguments.
        holder.image.setRoundImageWithProgress(
            imageUrl,
            holder.itemView.resources.getDimensionPixelSize(R.dimen.item_home_image_width),
            holder.itemView.resources.getDimensionPixelSize(R.dimen.item_home_image_width),
            holder.itemView.resources.getDimensionPixelSize(R.dimen.radius_small)
        )

        holder.name.text = name

        holder.supplierPrice.text = supplierPrice
        // OR-ing the flag keeps the other paint flags and does no harm when a recycled view
        // already has it set.
        holder.supplierPrice.paintFlags =
            holder.supplierPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // INVISIBLE keeps the supplier price's layout space, while the discount badge below uses
        // GONE and frees it.
        holder.supplierPrice.visibility = if (hasDiscount) View.VISIBLE else View.INVISIBLE
        holder.salePrice.text = salePrice
        holder.discountPercent.visibility = if (hasDiscount) View.VISIBLE else View.GONE
        holder.discountPercent.text = discountPercent
        holder.gift.visibility = if (hasGift) View.VISIBLE else View.GONE

        // Tapping anywhere on the card calls onDetailClick; when it is null, taps do nothing.
        holder.itemView.setOnClickListener {
            onDetailClick?.invoke()
        }

        holder.addToCartButton.visibility =
            if (selectedVariant == null) View.VISIBLE else View.GONE
        // With showDetail set, the button acts as a see-detail link, matching the label set below.
        holder.addToCartButton.setOnClickListener {
            if (showDetail) {
                onDetailClick?.invoke()
            } else {
                onAddToCartClick?.invoke()
            }
        }

        holder.addToCartButton.text =
            if (showDetail) holder.addToCartButton.context.getString(R.string.common_see_detail) else holder.addToCartButton.context.getString(
                R.string.common_add_to_cart_from_home
            )

        // Example: showDetail false and selectedVariant "M" gives button GONE and controller
        // VISIBLE. A null selectedVariant gives button VISIBLE and controller GONE. showDetail
        // true with a variant hides both.
        holder.quantityController.visibility =
            if (showDetail || selectedVariant == null) View.GONE else View.VISIBLE
        holder.quantityController.setQuantity(quantity)
        // Quantity and listener are reapplied on every bind, so a recycled view does not keep
        // another product's values.
        holder.quantityController.setOnChangeQuantityListener(quantityListener)
    }

    class Holder : BaseViewHolder() {
        val background: ConstraintLayout by viewById(R.id.bgItemRoot)

        val image: AppCompatImageView by viewById(R.id.ivProductImage)

        val salePrice: AppCompatTextView by viewById(R.id.tvProductSalePrice)

        val name: AppCompatTextView by viewById(R.id.tvProductName)

        val supplierPrice: AppCompatTextView by viewById(R.id.tvProductSupplierPrice)

        val discountPercent: AppCompatTextView by viewById(R.id.discount_percent)

        val gift: AppCompatImageView by viewById(R.id.ivGift)

        val addToCartButton: AppCompatButton by viewById(R.id.btnAddToCart)

        val quantityController: QuantityItem by viewById(R.id.quantityController)
    }
}
