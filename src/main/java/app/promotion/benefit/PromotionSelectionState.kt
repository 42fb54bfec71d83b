/*
 * Groups a seller with its default promotion definitions and the selected ones.
 */
package app.promotion.benefit

import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class PromotionSelectionState(
    val defaults: List<Promotion.Definition>,
    val selections: List<Promotion.Definition>,
    val seller: Seller
)
