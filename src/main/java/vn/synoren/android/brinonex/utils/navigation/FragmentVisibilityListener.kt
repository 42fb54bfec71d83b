package vn.synoren.android.brinonex.utils.navigation

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * When back pops the tab transactions off the stack, selects the first tab again and makes its host's controller the
 * current one, also on the tabs' shared container (the other tab's host cleared it there when its view went, and the
 * first tab's host, whose view stays, needs it when its own view goes).
 */
class FragmentVisibilityListener(
    private val bottomNavigationView: BottomNavigationView,
    private val isOnFirstTab: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val firstFragmentTag: String,
    private val firstFragmentGraphId: Ref.IntRef,
    private val selectedNavController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        if (!isOnFirstTab.element && !isOnBackStack(firstFragmentTag)) {
            bottomNavigationView.selectedItemId = firstFragmentGraphId.element
        }
        (fragmentManager.findFragmentByTag(firstFragmentTag) as NavHostFragment?)
            ?.takeIf { isOnFirstTab.element }
            ?.let {
                selectedNavController.value = it.navController
                (it.view?.parent as? View)?.let { container -> Navigation.setViewNavController(container, it.navController) }
            }
    }

    private fun isOnBackStack(name: String): Boolean =
        (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == name }
}
