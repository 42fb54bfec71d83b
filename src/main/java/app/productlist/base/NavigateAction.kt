/*
 * Wraps navigation to product detail as a no-argument function, passing the wrapped
 * QuickBuyProduct's product to the global directions through the fragment's nav controller.
 */
package app.productlist.base

import androidx.navigation.fragment.findNavController
import app.config.GlobalDirections as MainGraphDirections
import brinonex.quickbuy.QuickBuyProduct

class NavigateAction(
    private val fragment: BaseProductListFragment<*, *>,
    private val action: QuickBuyProduct,
) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigate(MainGraphDirections.actionGlobalProductDetailFragment(action.product))
    }
}
