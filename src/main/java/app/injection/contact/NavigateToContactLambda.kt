package app.injection.contact

import app.config.AppNavDirections
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.navigation.chooseshippingcontact.ChooseShippingContactFragment

/**
 * Navigates to the global login destination, passing this screen's id as its argument.
 */
class NavigateToContactLambda(fragment: ChooseShippingContactFragment.Navigator) : () -> Unit {
    private val navigator = fragment
    override fun invoke() {
        navigator.fragment.navController().navigate(AppNavDirections.actionGlobalLoginFragment(R.id.chooseShippingContactFragment))
    }
}
