/*
 * Vertical list of seller policy rows. setData copies the given policies into the view's own list,
 * and renderPolicies then rebuilds one data-bound row for each policy.
 */
package vn.synoren.android.brinonex.ui.widget.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding2.SellerPolicyBinding as LayoutProductDetailSellerPolicyBinding
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class SellerPolicies @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Changes made directly to this list are not drawn until renderPolicies runs again.
     */
    var policies = mutableListOf<Seller.Policy>()

    init {
        // The created instance is not used
        Seller()
        orientation = VERTICAL
        renderPolicies()
    }

    /**
     * Removes all existing children first, so repeated calls replace the rows instead of appending
     * to them. At construction the list is empty, so nothing is added.
     */
    fun renderPolicies() {
        removeAllViews()

        for (policy in policies) {
            LayoutProductDetailSellerPolicyBinding.inflate(LayoutInflater.from(context), this, false).apply {
                setTitle(policy.icon)
                setContent(policy.text)
                executePendingBindings()
                addView(root)
            }
        }
    }

    fun setData(list: List<Seller.Policy>) {
        policies.clear()
        this.policies.addAll(list)
        renderPolicies()
    }
}
