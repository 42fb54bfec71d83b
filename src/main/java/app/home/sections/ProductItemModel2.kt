/*
 * Binds a home product card: image, name, struck-through supplier price, sale price, discount and
 * gift marks, plus either an action button or a quantity controller. Every lateinit string must be
 * set before bind. A non-null cartId marks the product as already in the cart, which selects a
 * highlighted border and swaps the add-to-cart button for the quantity controller. When showDetail
 * is set, the button becomes a see-detail link that reuses onClick.
 */
package app.home.sections

import android.graphics.Paint
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.setRoundImageWithProgress
import app.ui.base.BaseViewHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem

abstract class ProductItemModel2 : EpoxyModelWithHolder<ProductItemModel2.ProductItemHolder>() {
    class ProductItemHolder : BaseViewHolder() {
        val image by viewById<AppCompatImageView>(R.id.ivProductImage)
        val salePrice by viewById<AppCompatTextView>(R.id.tvProductSalePrice)
        val name by viewById<AppCompatTextView>(R.id.tvProductName)
        val supplierPrice by viewById<AppCompatTextView>(R.id.tvProductSupplierPrice)
        val discountPercent by viewById<AppCompatTextView>(R.id.discount_percent)
        val gift by viewById<AppCompatImageView>(R.id.ivGift)
        val addToCartButton by viewById<AppCompatButton>(R.id.btnAddToCart)
        val quantityController by viewById<QuantityItem>(R.id.quantityController)
        val container by viewById<ConstraintLayout>(R.id.container)
    }

    /**
     * Runs on a tap on the whole card, and also on the button when showDetail is true.
     */
    @JvmField
    var onClick: (() -> Unit)? = null
    /**
     * An unset value here makes bind throw UninitializedPropertyAccessException.
     */
    lateinit var imageUrl: String
    lateinit var name: String
    lateinit var supplierPrice: String
    lateinit var salePrice: String
    lateinit var discountPercent: String
    @JvmField
    var showDetail = false
    @JvmField
    var hasDiscount = false
    @JvmField
    var showGift = false
    /**
     * Null means the product is not in the cart; any value turns on the selected border and the
     * in-cart controls.
     */
    @JvmField
    var cartId: String? = null
    @JvmField
    var quantity = 1
    @JvmField
    var quantityChangeListener: QuantityItem.OnChangeQuantityListener? = null
    @JvmField
    var onAddToCart: (() -> Unit)? = null

    override fun bind(holder: ProductItemHolder) {
        with(holder.container) {
            // API 21 and above use Context.getDrawable; older versions fall back to
            // Resources.getDrawable, which has no theme parameter.
            background = if (cartId != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    context.getDrawable(R.drawable.bg_border_selected_item_home_radius_default)
                } else {
                    context.resources.getDrawable(R.drawable.bg_border_selected_item_home_radius_default)
                }
            } else {
                if (Build.VERSION.SDK_INT >= 21) {
                    context.getDrawable(R.drawable.bg_border_item_home_radius_default)
                } else {
                    context.resources.getDrawable(R.drawable.bg_border_item_home_radius_default)
                }
            }
        }

        holder.image.setRoundImageWithProgress(
            imageUrl,
            holder.context.resources.getDimensionPixelSize(R.dimen.item_home_width_large),
            holder.context.resources.getDimensionPixelSize(R.dimen.item_home_width_large)
        )
        holder.name.text = name

        holder.supplierPrice.text = supplierPrice
        // The strike-through flag is OR-ed in, so other paint flags stay intact and repeat binds
        // keep it set.
        holder.supplierPrice.paintFlags = holder.supplierPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // INVISIBLE keeps the supplier price's space, so the sale price does not shift. The
        // discount badge uses GONE and gives up its space.
        holder.supplierPrice.visibility = if (hasDiscount) View.VISIBLE else View.INVISIBLE
        holder.salePrice.text = salePrice
        holder.discountPercent.visibility = if (hasDiscount) View.VISIBLE else View.GONE
        holder.discountPercent.text = discountPercent
        holder.gift.visibility = if (showGift) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            onClick?.invoke()
        }

        // The button and the in-cart state are mutually exclusive: cartId null shows the button,
        // and any cartId hides it.
        holder.addToCartButton.visibility = if (cartId == null) View.VISIBLE else View.GONE
        holder.addToCartButton.setOnClickListener {
            // The same button either opens the detail view or adds to cart, depending on
            // showDetail.
            if (showDetail) onClick?.invoke() else onAddToCart?.invoke()
        }
        holder.addToCartButton.text = if (showDetail)
            holder.addToCartButton.context.getString(R.string.common_see_detail)
        else
            holder.addToCartButton.context.getString(R.string.common_add_to_cart_from_home)

        // For example, showDetail false with cartId set shows the controller and hides the button.
        // With cartId null, the button reads add-to-cart and the controller is hidden. With
        // showDetail true, the controller is always hidden.
        holder.quantityController.visibility = if (showDetail || cartId == null) View.GONE else View.VISIBLE
        holder.quantityController.setQuantity(quantity)
        holder.quantityController.setOnChangeQuantityListener(quantityChangeListener)
    }
}
