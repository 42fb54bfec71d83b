/*
 * Invoking this callback opens product discovery for one search suggestion. The suggestion is
 * passed by name, so any other parameters of that action take their defaults.
 */
package app.home

import app.config.GlobalDirections as MainNavDirections
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment

class SearchSuggestionAction(
        private val fragment: HomeFragment,
        private val suggestion: Suggestion
) : () -> Unit {
    override fun invoke() {
        fragment.mainNavController().navigate(MainNavDirections.actionGlobalProductDiscovery(suggestion = suggestion))
    }

}
