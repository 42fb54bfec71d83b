/*
 * Invoking this no-argument callback opens the simple product list screen for one banner, which is
 * wrapped in SimpleProductType.BannerType before going to the global navigation action.
 */
package app.home

import app.config.GlobalDirections as MainNavDirections
import vn.synoren.android.brinonex.data.model.db.Banner
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment
import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductType

class BannerClickAction(
        private val fragment: HomeFragment,
        private val banner: Banner
) : () -> Unit {
    override fun invoke() {
        fragment.mainNavController().navigate(MainNavDirections.actionGlobalSimpleProductListFragment(SimpleProductType.BannerType(banner)))
    }
}
