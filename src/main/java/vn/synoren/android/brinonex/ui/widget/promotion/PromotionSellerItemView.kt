/*
 * Single seller promotion card. bind stores the item and hides the view when the item is null.
 * Otherwise it passes the layout a PromotionInSellerLiveData built from the item, the shared
 * formatter and the validity flag, then chooses the avatar background and grayscale treatment from
 * the benefit type and validity.
 */
package vn.synoren.android.brinonex.ui.widget.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.setDrawableGrayScale
import app.extensions.setPngGrayScale
import app.promotion.benefit.PromotionInSellerItem
import app.promotion.benefit.PromotionInSellerLiveData
import app.promotion.benefit.PromotionValueFactory
import app.ui.binding2.PromotionSellerItemBinding2 as LayoutPromotionSellerItemBinding
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionSellerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var item: PromotionInSellerItem? = null
    lateinit var viewBinding: LayoutPromotionSellerItemBinding

    init {
        viewBinding = LayoutPromotionSellerItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val formatter = PromotionValueFactory(context)

    fun bind(sellerItem: PromotionInSellerItem?, isInvalid: Boolean = false) {
        this.item = sellerItem
        // Passing null hides the card with GONE but leaves the previously bound data in place,
        // because the let block below is skipped.
        visibility = if (sellerItem == null) View.GONE else View.VISIBLE

        sellerItem?.let {
            // Set data
            viewBinding.setSeller(PromotionInSellerLiveData(it, formatter, !isInvalid))

            // Set color
            val isItemBenefit = (it.benefit is Promotion.Definition.Benefit.Item)
            // Item benefits use the gift background whether valid or not. All other benefit types
            // switch between the valid and invalid money backgrounds.
            if (isItemBenefit) {
                viewBinding.avatar.setBackgroundResource(R.drawable.bg_promotion_seller_gift_item)
                setPngGrayScale(viewBinding.avatar, !isInvalid)
            } else {
                val drawable = if (isInvalid) R.drawable.bg_promotion_seller_money_item_invalid else R.drawable.bg_promotion_seller_money_item
                viewBinding.avatar.setBackgroundResource(drawable)
                viewBinding.avatar.setDrawableGrayScale(isInvalid)
            }
            // Applies the pending binding changes now rather than waiting for the next scheduled
            // binding pass.
            viewBinding.executePendingBindings()
        }
    }
}
