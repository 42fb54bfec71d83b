/*
 * Shows one tab's list of orders with a given status and pages further as the user scrolls.
 * onCreate takes the status from the arguments, else from saved state, and wires the view model to
 * the activity-wide main view model and its user profile. onViewCreated hands the item listener to
 * the adapter, attaches the adapter, builds the scroll listener on the list's layout manager and
 * lets the hasMore flag add or remove that listener. The fragment is also the view model's
 * callback: cancel goes home, action resets paging, details shows the cancel-success toast and
 * errors show a cancel-error dialog.
 */
package app.order.management.status

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.extensions.goBackHome
import app.factory.MainViewModel
import app.factory2.ViewModelFactory
import app.pagination.EndlessScrollListener
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.ui.binding2.ListBinding2
import com.lifeisblue.R
import javax.inject.Inject

class OrderStatusFragment : BaseBindingFragment<ListBinding2, ViewBoundViewModel<*>>(), OrderStatusCallback {

    var itemListener: OrderStatusItemListener? = null
    var scrollListener: EndlessScrollListener? = null

    @Inject
    lateinit var orderStatusAdapter: OrderStatusAdapter

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * This view model is scoped to this fragment, while mainViewModel is shared with the activity,
     * so every tab observes the same profile.
     */
    val orderStatusViewModel: OrderStatusViewModel by viewModels { factory }
    val mainViewModel: MainViewModel by activityViewModels { factory }

    override fun getLayoutId(): Int = R.layout.fragment_order_status

    override fun getVariableId(): Int = 106

    override fun createViewModel(): ViewBoundViewModel<*> = orderStatusViewModel

    override fun onResume() {
        super.onResume()

    }

    override fun onViewDestroyed() {
    }

    override fun onCancelClicked() {

        goBackHome(true)
    }

    override fun onActionClicked() {
        // Resets the scroll listener's paging state; it does nothing before the view exists or
        // after clearViews.
        scrollListener?.resetState()
    }

    override fun onDetailsClicked() {

        showToast(
            getString(R.string.order_cancel_success),
            Gravity.BOTTOM,
            0,
            isLong = false
        )
    }

    override fun showError(throwable: Throwable?) {
        context?.let {
            AlertDialogBuilder(it).showDialogWithOk(
                R.string.order_detail_error_cancel_popup_title,
                R.string.order_detail_error_cancel_popup_message,
                R.string.common_action_close,
                { _, _ -> },
                false
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderStatusViewModel.view = this
        // itemListener must already be set here (the pager sets it when creating the fragment); a
        // later assignment does not reach the adapter.
        orderStatusAdapter.listener = itemListener
        viewDataBinding.listView.adapter = orderStatusAdapter

        // Throws if the layout gives the list no layout manager.
        val layoutManager = viewDataBinding.listView.layoutManager!!
        scrollListener = InfiniteScrollListener(this, layoutManager)

        // The observer only adds or removes the listener built above, so the listener has to exist
        // before this registration.
        orderStatusViewModel.hasMore.observe(viewLifecycleOwner, ScrollToggleObserver(this))
    }

    override fun clearViews() {
        // Detaches the adapter from the list and drops the listener built for this view; the next
        // onViewCreated builds a new one.
        viewDataBinding.listView.adapter = null
        scrollListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val orderStatus = savedInstanceState?.getString(STATUS_TYPE_KEY, "") ?: ""
        // Arguments win over saved state: getString with a default returns "" for a missing key,
        // so the saved value is used only when arguments are null.
        orderStatusViewModel.orderStatus = arguments?.getString(STATUS_TYPE_KEY, "") ?: orderStatus
        orderStatusViewModel.profileViewModel = mainViewModel
        // observeForever ties this observer to no lifecycle, so it keeps receiving profile changes
        // until removeObserver is called with the instance stored here.
        orderStatusViewModel.userProfileObserver =
                UserProfileObserver<vn.synoren.android.brinonex.data.model.db.userservice.UserProfile>(orderStatusViewModel).also {
                    mainViewModel.userProfile.observeForever(it)
                }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the status under the same key the pager uses for the fragment's arguments.
        outState.putString(STATUS_TYPE_KEY, orderStatusViewModel.orderStatus)
    }

    private companion object {
        const val STATUS_TYPE_KEY = "status_type_key"
    }
}
