/*
 * Handles adapter clicks for a CategoryFragment: a MenuItem payload navigates the activity's main
 * navigation host to the category detail screen with that item, and any other payload is ignored
 * along with the type code and position.
 */
package app.category

import androidx.navigation.findNavController
import app.extensions.safeNavigation
import app.navigation.di.NavigationDirections
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.ui.main.navigation.category.CategoryFragment

class CategoryClickHandler(val fragment: CategoryFragment) : CategoryAdapter.OnItemClickListener {
    override fun onItemClick(type: Int, data: Any, position: Int) {
        when {
            data is MenuItem -> {
                fragment.safeNavigation {
                    fragment.requireActivity().findNavController(R.id.mainHostFragment).navigate(NavigationDirections.actionNavigationToCategoryDetailFragment(data))
                }
            }
        }
    }
}
