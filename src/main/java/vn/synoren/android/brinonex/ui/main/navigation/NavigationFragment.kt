/*
 * Hosts the five bottom-tab sections, each in its own NavHostFragment kept in the child fragment
 * manager under the tag bottomNavigation#index. setupNavHost creates or reuses those hosts and
 * leaves the selected one attached. It then wires the bottom bar's select and reselect listeners
 * and a back-stack listener. These listeners share the same holders: the tag map, the active tag,
 * the start tab's tag and key, the alwaysOnTop flag and the LiveData of the current NavController.
 */
package vn.synoren.android.brinonex.ui.main.navigation

import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lifeisblue.R
import kotlin.jvm.internal.Ref
import timber.log.Timber
import app.ui.binding2.MainNavigationBinding
import app.factory2.ViewModelFactory
import app.navigation.di.NavigationViewModel
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.ui.navigation.BottomNavigationListener
import vn.synoren.android.brinonex.utils.navigation.BottomNavigationReselectListener
import vn.synoren.android.brinonex.utils.navigation.FragmentVisibilityListener
import app.analytics.events.InteractionEventBody as TrackingEvents
import javax.inject.Inject

class NavigationFragment : BaseBindingFragment<ViewDataBinding, ViewBoundViewModel<*>>() {
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Scoped to this fragment and built lazily by the injected factory, so factory must be set
     * before first access; createViewModel hands this same instance to the base binding.
     */
    private val navigationViewModel by viewModels<NavigationViewModel> { factory }
    // The last setupNavHost's back-stack listener; the next run and the view's end remove it.
    private var backStackListener: FragmentVisibilityListener? = null

    override fun createViewModel(): ViewBoundViewModel<*> {
        return navigationViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom bar is made anew with the view: it shows the count as it is now.
        navigationViewModel.fetchUnreadNotificationCount()
        setupNavHost()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setupNavHost()
    }


    /**
     * Maps a tab position to its menu item id in the same order as navGraphIds, so selectTab(2)
     * selects R.id.cart; any index outside 0..4 leaves the selection unchanged.
     */
    fun selectTab(index: Int) {
        when (index) {
            0 -> R.id.home
            1 -> R.id.category
            2 -> R.id.cart
            3 -> R.id.notification
            4 -> R.id.account
            else -> null
        }?.let {
            (viewDataBinding as MainNavigationBinding).bottomNavigation.selectedItemId = it
        }
    }

    /**
     * Runs from both onViewCreated and onViewStateRestored, the second time with the bottom bar's
     * restored selection. Lookup by tag makes the second run reuse the hosts from the first instead
     * of adding duplicates.
     */
    fun setupNavHost() {
        val navGraphIds = listOf(
            R.navigation.home,
            R.navigation.category,
            R.navigation.cart,
            R.navigation.notification,
            R.navigation.account,
        )

        val bottomNavigationView = (viewDataBinding as MainNavigationBinding).bottomNavigation

        val fragmentManager = childFragmentManager

        // First create a NavHostFragment for each NavGraph ID
        val fragmentRestorationMap = SparseArray<String>()
        // Holders shared with the listeners below
        val initialFragmentKey = Ref.IntRef()
        // Replaced by the start tab's graph id on the loop's first pass.
        initialFragmentKey.element = 0
        val navControllers = MutableLiveData<NavController>()
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"
            // A host left from an earlier run, or restored by the fragment manager, is found by
            // its tag and reused.
            var navHostFragment =
                fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
            if (navHostFragment == null) {
                navHostFragment = NavHostFragment.create(navGraphId)
                // commitNow adds the host synchronously, so its navController and graph are ready
                // to read just below.
                fragmentManager.beginTransaction()
                    .add(R.id.container_fragment, navHostFragment, fragmentTag)
                    .commitNow()
            }

            // Obtain its id
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) {
                initialFragmentKey.element = graphId
            }

            // Keys each tag by its graph id; the listeners look hosts up through this map, so a
            // tab only matches when the selected menu item's id equals that graph's id.
            fragmentRestorationMap.put(graphId, fragmentTag)
            // Only the host whose graph matches the current selection stays attached. Every other
            // host but the start tab's is detached, so a single tab is visible; the start tab's host
            // stays attached, hidden and shown again by the tab switches on the back stack.
            if (bottomNavigationView.selectedItemId == graphId) {
                // Hands the selected tab's controller to the listeners that share navControllers.
                navControllers.value = navHostFragment.navController
                val isInitialFragment = index == 0
                val transaction = fragmentManager.beginTransaction().attach(navHostFragment)
                // Only the start tab becomes the primary navigation fragment here; when another
                // tab is selected, this run sets no primary.
                if (isInitialFragment) {
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                }
                transaction.commitNow()
            } else if (index != 0) {
                fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
            }
        }

        val activeFragmentKey = Ref.ObjectRef<String?>()
        // Tag of the host for the current selection, or null when no graph id matches it, since
        // SparseArray returns null for a missing key.
        activeFragmentKey.element = fragmentRestorationMap[bottomNavigationView.selectedItemId]
        val initialFragmentTag = fragmentRestorationMap.get(initialFragmentKey.element)
        val alwaysOnTop = Ref.BooleanRef()
        // True when the selected tab is the start tab; for example, a selection mapping to
        // bottomNavigation#0 gives true, and one mapping to bottomNavigation#3 gives false.
        alwaysOnTop.element = activeFragmentKey.element == initialFragmentTag
        // The Ref holders and the LiveData are passed as shared objects, so changes to alwaysOnTop
        // and navControllers made here are seen by the back-stack listener built below.
        bottomNavigationView.setOnNavigationItemSelectedListener(
            BottomNavigationListener(
                fragmentManager,
                fragmentRestorationMap,
                activeFragmentKey,
                initialFragmentTag,
                alwaysOnTop,
                navControllers
            ) { item ->
                trackTabSelect(item)
            })
        bottomNavigationView.setOnNavigationItemReselectedListener(
            BottomNavigationReselectListener(
                fragmentRestorationMap,
                fragmentManager
            )
        )

        val appearanceHelper = FragmentVisibilityListener(
            bottomNavigationView,
            alwaysOnTop,
            fragmentManager,
            initialFragmentTag,
            initialFragmentKey,
            navControllers
        )

        // Removing the previous run's listener first keeps a single back-stack listener even
        // though setupNavHost runs twice per view.
        backStackListener?.let { fragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = appearanceHelper
        fragmentManager.addOnBackStackChangedListener(appearanceHelper)

    }

    private fun trackTabSelect(item: MenuItem) {
        Timber.d("trackTabSelect $item")
        trackingHelper.trackContentEvent(TrackingEvents.ButtonEvents.btnHomeTabSelect(item))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the child manager from calling a listener that still holds the destroyed view's
        // bottom bar.
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
    }

    override fun clearViews() {
    }

    override fun onViewDestroyed() {
    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_navigation
    }
}
