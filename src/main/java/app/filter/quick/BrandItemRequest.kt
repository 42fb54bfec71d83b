/*
 * Bundles a brand value with its context, click listener and image-load listener into one binding
 * model.
 */
package app.filter.quick

import android.content.Context
import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue

class BrandItemRequest(
    val context: Context,
    val item: AttributeValue,
    val listener: BaseItemViewHolder.ItemListener<AttributeValue>,
    val imageLoadListener: ImageLoadListener
) {

    /**
     * Called once the brand image has loaded.
     */
    interface ImageLoadListener {
        fun onImageLoaded()
    }
}
