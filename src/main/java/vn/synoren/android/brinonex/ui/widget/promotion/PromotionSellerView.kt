/*
 * Seller promotion container that inflates and attaches its data-binding layout at construction
 * and sets its own seller-promotion background. The promotion field starts as a default
 * Promotion.Definition, and this class never pushes it into the layout.
 */
package vn.synoren.android.brinonex.ui.widget.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.LayoutPromotionsSellerBinding
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionSellerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var promotion = Promotion.Definition()
    lateinit var binding: LayoutPromotionsSellerBinding

    init {
        binding = LayoutPromotionsSellerBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundResource(R.drawable.bg_promotion_seller)
    }

}
