/*
 * Shows the notification list, backed by a view model built from the injected factory. The
 * fragment registers itself as that view model's view in onCreate. Once the view exists, it
 * connects the injected adapter, a scroll listener and two LiveData observers, each handed this
 * fragment. clearViews removes the adapter and its listener from the view again. Navigation runs
 * through safeNavigation on the activity's main host controller.
 */
package vn.synoren.android.brinonex.ui.main.navigation.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.lifeisblue.R
import javax.inject.Inject
import app.config.GlobalDirections as NavGraphDirections
import vn.synoren.android.brinonex.data.model.db.om.Order
import app.ui.binding2.NotificationBinding as FragmentNotificationBinding
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel as BaseViewModel
import app.extensions.safeNavigation
import app.injection.notification.BadgeCountObserver
import app.injection.notification.NotificationAdapter
import app.injection.notification.NotificationItemClickListener
import app.injection.notification.NotificationListObserver
import app.injection.notification.NotificationScrollListener
import app.injection.notification.NotificationViewModel
import app.injection.notification.OrderActionListener

class NotificationFragment : BaseBindingFragment<FragmentNotificationBinding, BaseViewModel<*>>(), OrderActionListener {

    /**
     * The lazy delegate reads factory only on first access, which happens in onCreate, so
     * injection must be done before then.
     */
    val notificationViewModel by viewModels<NotificationViewModel> { factory }
    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var adapter: NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationViewModel.view = this
    }
    override fun createViewModel(): BaseViewModel<*> = notificationViewModel

    override fun getLayoutId(): Int = R.layout.fragment_notification

    override fun getVariableId(): Int = 106

    override val trackingScreenName: String = "notification"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.listener = NotificationItemClickListener(this)
        viewDataBinding.itemsList.adapter = adapter
        viewDataBinding.itemsList.addOnScrollListener(NotificationScrollListener(this))

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // even if the fragment itself lives on.
        notificationViewModel.loadMoreStatus.observe(viewLifecycleOwner, NotificationListObserver(this))
        notificationViewModel.unreadNotificationCount.observe(viewLifecycleOwner, BadgeCountObserver(this))
    }

    override fun clearViews() {
        // Clearing the listener and the RecyclerView's adapter means the injected adapter no
        // longer refers to this fragment or its views.
        adapter.listener = null
        viewDataBinding.itemsList.adapter = null
    }

    override fun onReload() {
        // From the first page again: an empty list resets the view model's cursor.
        notificationViewModel.updateNotifications(listOf())
        notificationViewModel.fetchNotifications()
    }

    /**
     * Looks up the activity's main host controller by id, not this fragment's own controller.
     */
    private fun getNavController(): NavController =
        Navigation.findNavController(requireActivity(), R.id.mainHostFragment)

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onNavigateClick() {
        safeNavigation {
            // Pops back to the navigation destination and keeps it on the stack, because inclusive
            // is false.
            getNavController().popBackStack(R.id.navigation, false)
        }
    }

    /**
     * A null order is passed on unchanged as the detail screen's argument.
     */
    override fun onOrderClick(order: Order?) {
        safeNavigation {
            getNavController().navigate(
                NavGraphDirections.actionGlobalOrderDetailFragment(order = order)
            )
        }
    }
}
