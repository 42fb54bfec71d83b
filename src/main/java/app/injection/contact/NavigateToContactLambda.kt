/*
 * Function object that, when invoked, sends the fragment's main nav controller to the global login
 * destination. It passes the chooser's own destination id as the argument.
 */
package app.injection.contact

import app.config.GlobalDirections as AppNavDirections
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.navigation.chooseshippingcontact.ChooseShippingContactFragment

class NavigateToContactLambda(fragment: ChooseShippingContactFragment) : () -> Unit {
    private val navigator = fragment
    override fun invoke() {
        navigator.findMainNavController().navigate(AppNavDirections.ActionGlobalLoginFragment(R.id.chooseShippingContactFragment))
    }
}
