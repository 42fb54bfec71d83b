/*
 * Opens product detail for a tapped product through the global detail action, which carries the
 * product as its argument.
 */
package app.injection.detail

import androidx.navigation.findNavController
import app.extensions.safeNavigation
import app.config.GlobalDirections as RecentToProductDetailDirections
import app.ui.base.BaseItemViewHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class ProductItemClickListener(private val fragment: RecentProductsFragment) :
    BaseItemViewHolder.ItemListener<Product> {
    override fun onItemClick(item: Product, position: Int) {
        fragment.safeNavigation {
            // Looks up the controller on the activity's mainHostFragment view rather than on this
            // fragment's own.
            fragment.requireActivity().findNavController(R.id.mainHostFragment).navigate(
                RecentToProductDetailDirections.actionGlobalProductDetailFragment(
                    item
                )
            )
        }
    }
}
