/*
 * Holds the converted display info and the action listener that a product row's binding uses.
 */
package app.cart.productlist

import app.gson.Converter
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityController

class ProductItemPresenter(
    converter: Converter<ProductItem, ProductDisplayInfo>,
    val productItem: ProductItem,
    val cartActions: CartActions?
) : QuantityController.Listener, PromotionBenefitsView.PromotionWarningClickListener {

    /**
     * Converted once, when the presenter is constructed.
     */
    val info = converter.convert(productItem)
}
