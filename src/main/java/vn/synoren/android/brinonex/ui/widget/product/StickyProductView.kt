/*
 * Compact product header that shows one ProductItem's image, name and formatted sale price.
 * Construction inflates and attaches the layout once and applies equal padding on all four sides
 * and a fixed light background. After that, setData only rewrites the three bound views, so it can
 * be called repeatedly for different products.
 */
package vn.synoren.android.brinonex.ui.widget.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.cart.quickbuy.ProductItem
import app.extensions.setRoundImageWithProgress
import app.ui.binding2.StickyProductBinding as LayoutStickyProductBinding
import com.lifeisblue.R

class StickyProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding: LayoutStickyProductBinding

    init {
        viewBinding = LayoutStickyProductBinding.inflate(LayoutInflater.from(context), this, true)

        val padding = context.resources.getDimensionPixelSize(R.dimen.margin_padding_default)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(ContextCompat.getColor(context, R.color.predefined_ui_light))
    }

    fun setData(product: ProductItem) {
        // The image is drawn rounded, with both width and height taken from icon_size_large, and
        // shows progress while it loads.
        viewBinding.iconView.setRoundImageWithProgress(
            product.image.getResolution(160),
            resources.getDimensionPixelSize(R.dimen.icon_size_large),
            resources.getDimensionPixelSize(R.dimen.icon_size_large)
        )
        viewBinding.titleView.text = product.name
        viewBinding.subtitleView.text = product.formattedSalePrice
    }
}
