/*
 * Shows the user's orders split into three status tabs held in a view pager, and sends taps on
 * order items to the detail, payment or cancel flows. onCreate builds the tab list and the pager
 * adapter once. onViewCreated attaches them to each new view, gives the tabs custom views, selects
 * the starting tab and starts observing the shared loading and auth state. Item callbacks arrive
 * through OrderStatusItemListener. Cancelling is handed to the view model of whichever status
 * fragment the pager is showing, and all navigation goes through safeNavigation.
 */
package vn.synoren.android.brinonex.ui.main.order.ordermanagement

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.extensions.safeNavigation
import com.lifeisblue.R
import javax.inject.Inject
import app.config.GlobalDirections as AppNavigationDirections
import app.analytics.events.InteractionEventBody.ButtonEvents
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import app.ui.binding2.OrderManagementBinding as FragmentOrderManagementBinding
import app.factory2.ViewModelFactory
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.base.FooterAdapter
import app.order.management.status.cancelOrder
import app.order.management.tabs.FlagObserver
import app.order.management.tabs.FragmentRefresher
import app.order.management.tabs.NavigateToOrderManagement
import app.order.management.tabs.OrderManagementFragmentArgs
import app.order.management.tabs.OrderManagementPresenter as OrderManagementViewModel
import app.order.management.tabs.ReloadCallback
import app.order.management.tabs.TabChangeListener
import app.order.management.tabs.TabPagerAdapter
import kotlinx.coroutines.launch
import app.ui.base.ViewBoundViewModel
import app.factory.AddressViewModel as MainSharedStateViewModel
import app.factory.MainViewModel
import app.order.management.status.OrderStatusFragment
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.orderstatus.OrderStatusItem
import app.order.management.status.OrderStatusItemListener
import app.order.status.model.OrderStatusItem2 as OrderStatusTabItem
import vn.synoren.android.brinonex.ui.widget.order.OrderStatusTab

class OrderManagementFragment : BaseBindingFragment<FragmentOrderManagementBinding, ViewBoundViewModel<*>>(), ReloadCallback,
    OrderStatusItemListener {

    /**
     * Assigned in onCreate, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewPagerAdapter: TabPagerAdapter
    private val orderManagementViewModel: OrderManagementViewModel by viewModels { factory }

    @Inject
    internal lateinit var factory: ViewModelFactory

    private val mainViewModel: MainViewModel by activityViewModels { factory }

    var isDataLoaded: Boolean = false
    internal val mainSharedStateViewModel: MainSharedStateViewModel by activityViewModels { factory }

    private val tabItems = arrayListOf<OrderStatusTabItem>()

    /**
     * Defaults to index 1, the delivering tab, unless the arguments supply a non-negative
     * initialTab.
     */
    private var selectedTabIndex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get tab-index from argument
        val params = arguments?.let { OrderManagementFragmentArgs.fromBundle(it) }

        // A negative initialTab is ignored and keeps the default 1. A value past the last tab,
        // such as 5, is kept here, but getTabAt returns null later, so no tab is selected.
        if (params != null && params.initialTab >= 0) {
            selectedTabIndex = params.initialTab
        }

        // The order of these adds fixes the tab positions: 0 is waiting payment, 1 is delivering
        // and 2 is completed. selectedTabIndex and updateTabViews both rely on these positions
        // matching the pager pages.
        tabItems.add(
            OrderStatusTabItem(
                false, getString(R.string.order_management_status_waiting_payment),
                0, "waiting_payment"
            )
        )
        tabItems.add(
            OrderStatusTabItem(
                false, getString(R.string.order_management_status_waiting_delivery),
                0, "delivering"
            )
        )
        tabItems.add(
            OrderStatusTabItem(
                false, getString(R.string.order_management_status_completed),
                0, "completed"
            )
        )
        // The adapter is built once per fragment instance and reattached whenever the view is
        // recreated.
        viewPagerAdapter = TabPagerAdapter(tabItems, childFragmentManager, this)
    }

    /**
     * Looked up again on every access, so it needs the fragment to be attached; requireActivity
     * throws otherwise.
     */
    internal val navController: NavController
        get() = Navigation.findNavController(requireActivity(), R.id.mainHostFragment)

    override fun getLayoutId(): Int = R.layout.fragment_order_management

    // data binding variable id
    override fun getVariableId(): Int = 106

    override fun createViewModel(): ViewBoundViewModel<*> = orderManagementViewModel

    override fun clearViews() = Unit

    /**
     * Pairs each tab item with the TabLayout tab at the same index and copies the tab's selected
     * state into the item. It reuses an existing OrderStatusTab view and only creates one when the
     * custom view is missing. Indices without a tab are skipped, and context!! throws if the
     * fragment is detached.
     */
    fun updateTabViews() {
        tabItems.forEachIndexed { index, item ->
            val tab = viewDataBinding.tabLayout.getTabAt(index)
            if (tab != null) {
                item.selected = tab.isSelected
                if (tab.customView !is OrderStatusTab) {
                    val tabView = OrderStatusTab(context!!)
                    tabView.setData(item)
                    tab.customView = tabView
                } else {
                    (tab.customView as OrderStatusTab).setData(item)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderManagementViewModel.view = this
        // The adapter has to be set before setupWithViewPager so the tabs are built from its
        // pages, and updateTabViews needs those tabs to already exist.
        viewDataBinding.viewPager.adapter = viewPagerAdapter
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.viewPager)
        updateTabViews()
        viewDataBinding.viewPager.post(FragmentRefresher(this))
        viewDataBinding.viewPager.addOnPageChangeListener(TabChangeListener(this))

        // Selecting after the page-change listener is registered lets that listener see the switch
        // when the initial tab differs from the current page.
        viewDataBinding.tabLayout.getTabAt(selectedTabIndex)?.select()

        mainSharedStateViewModel.loading.observe(
            viewLifecycleOwner,
            FlagObserver(this)
        )

        // Once the auth state becomes UNAUTHENTICATED, the fragment navigates away through
        // NavigateToOrderManagement. Other states do nothing.
        mainViewModel.authState.observe(viewLifecycleOwner, Observer {
            if (it == MainViewModel.AuthState.UNAUTHENTICATED) {
                safeNavigation(NavigateToOrderManagement(this))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Items of ErrorStateType open the order detail. Any other item opens the wait-for-pay screen
     * while its payment window is still open, and otherwise shows an information dialog instead.
     */
    override fun onItemClick(item: OrderStatusItem) {
        if (item.type == FooterAdapter.ViewType.StateType.ErrorStateType) {
            safeNavigation {
                navController.navigate(
                    AppNavigationDirections
                        .actionGlobalOrderDetailFragment(item.order)
                )
            }
        } else {
            if (!item.order.isTimeoutToStartPayment()) {
                safeNavigation {
                    navController.navigate(
                        AppNavigationDirections
                            .actionGlobalOrderWaitForPayFragment(item.order)
                    )
                }
            } else {
                context?.let { AlertDialogBuilder(it).showInformation(null) }
            }
        }

    }

    /**
     * The cancel event is tracked before the confirmation dialog appears, so it is recorded even
     * when the user then declines.
     */
    override fun onItemCancel(item: OrderStatusItem) {
        trackingHelper.trackContentEvent(ButtonEvents.btnCancelOrder())
        context?.let {
            AlertDialogBuilder(it).showDialogWithButtons(
                R.string.order_detail_cancel_popup_title,
                R.string.order_detail_cancel_popup_message,
                R.string.common_confirm_ok,
                { _: DialogInterface, _: Int ->
                    val currentFragment =
                        viewPagerAdapter.fragments[viewDataBinding.viewPager.currentItem] as? OrderStatusFragment
                    // The child fragment is looked up when OK is pressed, using the pager's
                    // current page rather than the tab the item came from. If that page is not an
                    // OrderStatusFragment, the cancel is silently dropped.
                    currentFragment?.apply {
                        with(orderStatusViewModel) {
                            scope.launch { cancelOrder(
                                item.order,
                                getString(R.string.order_detail_cancel_reason)
                            ) }
                        }
                    }
                },
                R.string.common_confirm_no,
                { _: DialogInterface, _: Int -> Unit },
                false
            )
        }
    }

    /**
     * Builds the OrderInfo argument from the order's own id, code, grand total, child orders and
     * items, and passes null as the first argument of the start-payment action.
     */
    override fun onItemDetail(item: OrderStatusItem) {
        safeNavigation {
            navController.navigate(
                AppNavigationDirections.actionGlobalStartPayment(
                    null, item.order,
                    OrderInfoResponse.OrderInfo(
                        item.order.id, item.order.code, item.order.grandTotal,
                        item.order.childOrders, item.order.items
                    )
                )
            )
        }
    }

    /**
     * Reloading pops this fragment off the back stack instead of fetching the data again.
     */
    override fun onReload() {
        findNavController().navigateUp()
    }

    override fun onViewDestroyed() {
    }
}
