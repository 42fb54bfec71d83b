/*
 * Shows an Int count as a badge on the bottom navigation item at index 3, found in the view of the
 * notification fragment's grandparent fragment. When there is no grandparent or no such view, the
 * change is ignored.
 */
package app.injection.notification

import androidx.lifecycle.Observer

import com.google.android.material.bottomnavigation.BottomNavigationView

import com.lifeisblue.R
import app.ui.binding.setCountBadgeAtIndex3

import vn.synoren.android.brinonex.ui.main.navigation.notification.NotificationFragment

class BadgeCountObserver<T>(private val fragment: NotificationFragment) : Observer<T> {

    override fun onChanged(it: T?) {
        // Each observed value must be an Int; the cast throws otherwise.
        val count: Int = it as Int
        val notificationFragment = fragment.parentFragment?.parentFragment
        val bottomNavigationView = notificationFragment?.let {
            it.view!!.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        }
        if (bottomNavigationView != null) {
            setCountBadgeAtIndex3(bottomNavigationView, count)
        }
    }
}
