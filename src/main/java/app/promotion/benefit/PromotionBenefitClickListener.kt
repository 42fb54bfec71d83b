/*
 * Turns a click on a promotion benefit into a selection of its definition, going through the
 * benefits view's warning listener.
 */
package app.promotion.benefit

import android.view.View
import app.cart.productlist.ProductItemPresenter
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView

class PromotionBenefitClickListener(
    val benefitsView: PromotionBenefitsView,
    val definition: Promotion.Definition
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With no warning listener the click does nothing, and a null cartActions also ends it
        // quietly.
        val listener = benefitsView.warningClickListener ?: return
        (listener as ProductItemPresenter).cartActions?.onPromotionSelected(definition)
    }
}
