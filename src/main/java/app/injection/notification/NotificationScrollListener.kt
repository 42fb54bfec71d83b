/*
 * Asks the notification view model for more notifications when a vertical scroll leaves the
 * adapter's last row fully visible. Calls with no vertical movement are skipped, and the list must
 * use a LinearLayoutManager or the cast throws.
 */
package app.injection.notification

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.synoren.android.brinonex.ui.main.navigation.notification.NotificationFragment

class NotificationScrollListener(private val fragment: NotificationFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy == 0) {
            return
        }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        if (lastPosition == fragment.adapter.itemCount - 1) {
            fragment.notificationViewModel.fetchNotifications()
        }
    }
}
