/*
 * Opens the category tab while the backend runs, stops the backend, then taps a category. Its
 * products cannot be fetched, and the failure must reach the user as a toast.
 */
package vn.synoren.android.brinonex.ui.main.navigation.category

import app.AppRunner
import app.account.AccountScreens
import app.browse.BrowseScreens
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.synoren.android.brinonex.ui.main.login.LoginScreens

/** A category's products that cannot be fetched (the connection is gone) tell so, instead of an empty list. */
@RunWith(RobolectricTestRunner::class)
class CategoryProductsFailureTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun aCategoryWhoseProductsFailToLoadShowsTheError() {
        val main = BrowseScreens.openCategoryTab()
        // The backend is stopped only after the tab has loaded, so only the category's product
        // fetch finds no connection.
        AppRunner.startBackend().stop()
        AccountScreens.tapText(main, "Thực phẩm")
        // On failure, the message lists the latest toast texts.
        assertTrue(LoginScreens.latestToastTexts().toString(), LoginScreens.toastShown("No internet connection"))
    }
}
