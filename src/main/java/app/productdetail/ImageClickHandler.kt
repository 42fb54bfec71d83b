/*
 * Handles a tap on a product image. It logs a button event, then gives safeNavigation an
 * ImagesInvokeAction holding this handler, the tapped image and the full image list.
 */
package app.productdetail

import app.analytics.events.InteractionEventBody.ButtonEvents
import app.extensions.safeNavigation
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.ui.main.productdetail.ProductDetailFragment

/**
 * The fragment is public so that ImagesInvokeAction can reach it through its owner.
 */
class ImageClickHandler(val fragment: ProductDetailFragment) : (Product.ProductImage, List<Product.ProductImage>) -> Unit {
    override fun invoke(image: Product.ProductImage, list: List<Product.ProductImage>) {
        fragment.trackingHelper.trackContentEvent(ButtonEvents.btnImageProductDetail())
        fragment.safeNavigation(ImagesInvokeAction(this,image,list))
    }

}
