/*
 * Opens the product detail screen for a tapped product through the activity's main navigation
 * host. It uses the global action that takes the product as its argument and runs the navigation
 * inside the fragment's safeNavigation.
 */
package app.brivatro

import androidx.navigation.findNavController
import app.config.GlobalDirections as MainGraphDirections
import app.extensions.safeNavigation
import app.ui.base.BaseItemViewHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class ProductClickListener(
        private val fragment: BrivaTroFragment
) : BaseItemViewHolder.ItemListener<Product> {
    override fun onItemClick(itemData: Product, position: Int) {
        fragment.safeNavigation {
            fragment
                    .requireActivity()
                    .findNavController(R.id.mainHostFragment)
                    .navigate(
                            MainGraphDirections
                                    .actionGlobalProductDetailFragment(itemData)
                    )
        }
    }
}
