/*
 * Handles a tap on the product description. It logs a button event, then passes an SeoInfoAction
 * for the tapped SEO info to safeNavigation.
 */
package app.productdetail

import app.analytics.events.InteractionEventBody.ButtonEvents
import app.extensions.safeNavigation
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.ui.main.productdetail.ProductDetailFragment

class DescriptionClickHandler(private val fragment: ProductDetailFragment) : (Product.SeoInfo) -> Unit {
    override fun invoke(info: Product.SeoInfo) {
        // The event is logged before navigation is attempted.
        fragment.trackingHelper.trackContentEvent(ButtonEvents.btnDescriptionProductDetail())
        fragment.safeNavigation(SeoInfoAction(fragment, info))
    }

}
