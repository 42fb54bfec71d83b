/*
 * This dialog button listener sends the user to the order management screen, whatever dialog or
 * button triggered it.
 */
package app.home

import android.content.DialogInterface
import app.config.GlobalDirections as MainNavDirections
import app.extensions.safeNavigation
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment

class ConfirmDialogAction(private val fragment: HomeFragment) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // The navigation runs inside safeNavigation and always passes 0 as the order management
        // argument.
        fragment.safeNavigation { fragment.mainNavController().navigate(MainNavDirections.actionGlobalOrderManagementFragment(0)) }
    }
}
