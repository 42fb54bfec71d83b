/*
 * Custom layout that inflates the variant binding into itself and shows the options through its
 * own VariantOptionAdapter. At construction it sets a light background, attaches the adapter and
 * stretches the list to full width. The data store and tier listener are plain settable fields;
 * this view does not pass them on to the adapter.
 */
package app.orderinfo.config

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.ProductVariantBinding
import com.lifeisblue.R

class ProductVariantConfigView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr :Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr){
    /**
     * Inflating with this view as parent and attach true makes the layout's root a child of this
     * ConstraintLayout.
     */
    val viewDataBinding = ProductVariantBinding.inflate(LayoutInflater.from(context), this, true)
    var dataStore : ProductConfigurationDataStore? = null
    var tierListener : ProductConfiguration.TierListener? = null
    /**
     * Created with the view, so callers feed it items and set its layoutType and listener through
     * this field.
     */
    val adapter = VariantOptionAdapter()

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.predefined_ui_light))
        val rcvOptions = viewDataBinding.variantList
        rcvOptions.adapter = adapter
        // Forces the list width to MATCH_PARENT in code, overriding whatever width the layout
        // declares for it.
        val layoutParams = viewDataBinding.variantList.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        viewDataBinding.variantList.layoutParams = layoutParams
    }

}
