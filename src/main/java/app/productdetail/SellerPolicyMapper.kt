/*
 * Returns the seller's policy_app value, or null when no seller is given.
 */
package app.productdetail

import androidx.arch.core.util.Function
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class SellerPolicyMapper : Function<Seller?, Any?> {
    override fun apply(input: Seller?): Any? {
        return (input as? Seller)?.policy_app
    }

}
