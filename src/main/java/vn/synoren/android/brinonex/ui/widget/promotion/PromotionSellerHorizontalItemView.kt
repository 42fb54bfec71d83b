/*
 * Seller promotion item view that inflates and attaches its data-binding layout at construction
 * and exposes it through binding. It also holds an item slot and a formatter but binds no data
 * itself.
 */
package vn.synoren.android.brinonex.ui.widget.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.promotion.benefit.PromotionInSellerItem
import app.promotion.benefit.PromotionValueFactory
import app.ui.binding2.PromotionSellerItemBinding as LayoutPromotionSellerHorizontalItemBinding

class PromotionSellerHorizontalItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var item: PromotionInSellerItem? = null
    lateinit var binding: LayoutPromotionSellerHorizontalItemBinding

    init {
        binding = LayoutPromotionSellerHorizontalItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Initializers run in declaration order, so this formatter is created after the layout has
     * been inflated.
     */
    val formatter = PromotionValueFactory(context)
}
