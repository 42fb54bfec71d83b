/*
 * Callback the recent-products fragment implements for its view-all action.
 */
package app.injection.detail

interface RecentProductsNavigator {
    fun onViewAllClicked()
}
