package vn.synoren.android.brinonex.utils.navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * When back pops the tab transactions off the stack, selects the first tab again and makes its host's controller the
 * current one.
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
            ?.let { selectedNavController.value = it.navController }
    }

    private fun isOnBackStack(name: String): Boolean =
        (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == name }
}
