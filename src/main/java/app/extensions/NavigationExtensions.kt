package app.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseBindingFragment
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.synoren.android.brinonex.ui.main.navigation.NavigationFragment

/**
 * Runs a navigation [action] unless one from this fragment ran in the last 500 ms (double taps);
 * a destination the current graph does not know is logged instead of crashing.
 */
fun Fragment.safeNavigation(action: () -> Unit) {
    val host = this as? BaseBindingFragment<*, *>
    if (host?.isNavigating == true) return
    host?.isNavigating = true
    try {
        action()
    } catch (e: IllegalArgumentException) {
        Timber.w(e)
    }
    host?.lifecycleScope?.launch { app.ui.navigation.safeNavigation(host) }
}

/**
 * Back to the main screen on the home tab: the main back stack is popped to the tab host; with
 * [toTabStart] the home tab's own stack is popped to its start screen too.
 */
fun Fragment.goBackHome(toTabStart: Boolean) {
    val tabs = goBackToTab(0) ?: return
    if (toTabStart) {
        (tabs.childFragmentManager.findFragmentByTag("bottomNavigation#0") as? NavHostFragment)?.navController?.run {
            popBackStack(graph.startDestination, false)
        }
    }
}

/** Pops the main back stack to the tab host and selects [tab]; the tab host, or null without an activity. */
fun Fragment.goBackToTab(tab: Int): NavigationFragment? {
    val activity = activity ?: return null
    androidx.navigation.Navigation.findNavController(activity, com.lifeisblue.R.id.mainHostFragment)
        .popBackStack(com.lifeisblue.R.id.navigation, false)
    activity.supportFragmentManager.findFragmentById(com.lifeisblue.R.id.mainHostFragment)?.childFragmentManager
        ?.executePendingTransactions()
    val tabs = activity.supportFragmentManager.findFragmentById(com.lifeisblue.R.id.mainHostFragment)
        ?.childFragmentManager?.fragments?.firstOrNull { it is NavigationFragment } as NavigationFragment? ?: return null
    tabs.selectTab(tab)
    return tabs
}
