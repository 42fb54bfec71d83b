/*
 * Account tab screen that acts as the AccountView for AccountViewModel. It registers itself in
 * onCreate, then in onViewCreated starts the auth manager's isAuthorized check with a
 * LoadingHandler and observes the activity-wide user profile through AccountObserver. The view
 * methods open destinations, show a toast or dialogs, or start a phone call. Every navigation goes
 * through safeNavigation and findMainNavController, so destinations open on the main host rather
 * than inside the tab.
 */
package vn.synoren.android.brinonex.ui.main.navigation.account

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.lifeisblue.R
import app.config.GlobalDirections as BaseNavDirections
import app.factory2.ViewModelFactory
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import androidx.databinding.ViewDataBinding
import app.account.AccountObserver
import app.account.AccountView
import app.account.AccountViewModel
import app.account.LoadingHandler
import app.account.LoginStateHandler
import javax.inject.Inject
import app.factory.MainViewModel
import app.navigation.di.NavigationDirections
import vn.synoren.android.brinonex.utils.BuildInfo
import app.extensions.makePhoneCall
import app.extensions.safeNavigation
import app.analytics.events.InteractionEventBody as TrackingEvents

class AccountFragment : BaseBindingFragment<ViewDataBinding, ViewBoundViewModel<*>>(), AccountView {
    @Inject
    lateinit var factory: ViewModelFactory
    internal val accountViewModel by viewModels<AccountViewModel> { factory }
    /**
     * Activity-scoped, so the userProfile and authState read and written here are shared with the
     * activity and other fragments using the same owner.
     */
    private val mainViewModel by activityViewModels<MainViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the view model already has its view when onViewCreated starts the
        // authorization check.
        accountViewModel.view = this
    }

    override fun createViewModel(): ViewBoundViewModel<*> {
        return accountViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = accountViewModel
        viewModel.authManager.isAuthorized(LoadingHandler(viewModel))
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and a
        // recreated view registers afresh.
        mainViewModel.userProfile.observe(viewLifecycleOwner, AccountObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setStatusBarColor(0)
        return view
    }

    override fun clearViews() {
    }

    override fun onViewDestroyed() {
    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account
    }

    /**
     * Shows the logout-failed text as a bottom toast; without a context, as after detaching,
     * nothing is shown.
     */
    override fun showLoginPrompt() {
        context?.let {
            showToast(it.getString(R.string.setting_logout_failed), Gravity.BOTTOM)
        }
    }

    override fun showLoading() {
        // Opens the browser destination with the remote config's POLICY entry as its address,
        // using a fallback when that key is absent.
        safeNavigation {
            findMainNavController().navigate(
                BaseNavDirections.ActionGlobalBrowserFragment(
                    accountViewModel.dataManager.getRemoteConfig().AppConfigs["POLICY"] ?: "", null
                )
            )
        }
    }

    override fun hideLoading() {
        safeNavigation {
            findMainNavController().navigate(
                NavigationDirections.actionNavigationToAddressBookFragment()
            )
        }
    }

    override fun showAccountDetails() {
        safeNavigation {
            findMainNavController().navigate(
                BaseNavDirections.ActionGlobalOrderManagementFragment(
                    initialTab = -1
                )
            )
        }
    }

    /**
     * Shows an information dialog whose message formats the fixed version strings, the build's
     * branch and the current access token; the OK button only closes it.
     */
    override fun showError() {
        context?.let {
            AlertDialogBuilder(it).showMessageDialog(
                it.getString(R.string.common_information),
                it.getString(
                    R.string.common_version_info,
                    "1.2.2.198",
                    "acmeLive.release",
                    "shopco_online.${BuildInfo.CODE_BRANCH}",
                    accountViewModel.dataManager.getAccessToken()
                ),
                R.string.common_ok, { _, _ -> }, true
            )
        }
    }

    /**
     * Resolves the controller of the activity's mainHostFragment, not this tab's nested host;
     * requireActivity throws if the fragment is not attached.
     */
    private fun findMainNavController(): NavController {
        return Navigation.findNavController(requireActivity(), R.id.mainHostFragment)
    }

    override fun showUserName() {
        context?.let {
            // Asks to confirm logout; on confirm, authState is set to UNAUTHENTICATED before the
            // tracking event and the logout call, and cancel does nothing.
            AlertDialogBuilder(it).showConfirmDialog(
                titleId = R.string.setting_logout,
                message = it.getString(R.string.setting_logout_request_logout),
                positiveId = R.string.setting_logout,
                positiveButtonAction = { _: DialogInterface, _: Int ->
                    mainViewModel.authState.value = MainViewModel.AuthState.UNAUTHENTICATED
                    val viewModel = accountViewModel
                    trackingHelper.trackContentEvent(TrackingEvents.ButtonEvents.btnLogOut())
                    viewModel.loginManager.logout(LoginStateHandler(viewModel))
                },
                negativeId = R.string.common_action_cancel,
                negativeButtonAction = { _: DialogInterface, _: Int ->
                },
            )
        }
    }

    override fun showHotline(phone: String) {
        makePhoneCall(phone)
    }

    override fun showProfile() {
        safeNavigation {
            // Navigates only once the profile is loaded; the point total falls back to 0 while
            // totalPoint has no value, and a missing membership passes a null id.
            mainViewModel.userProfile.value?.let { me ->
                findMainNavController().navigate(
                    BaseNavDirections.ActionGlobalQrAccountFragment(
                        me.name,
                        accountViewModel.totalPoint.value ?: 0,
                        me.memberships?.providerNationalId
                    )
                )
            }
        }
    }

    override fun showTotalPoint(totalPoint: Int) {
        safeNavigation {
            // Passes the given point total straight to the login destination.
            findMainNavController().navigate(
                BaseNavDirections.ActionGlobalLoginFragment(
                    totalPoint
                )
            )
        }
    }

    override fun showWaitingOrderBadge() {
        safeNavigation {
            findMainNavController().navigate(
                NavigationDirections.actionNavigationToProfileFragment()
            )
        }
    }

    override fun showOrders() {
        safeNavigation {
            // Navigates by raw action id, with no arguments, to the point history destination.
            findMainNavController().navigate(
                androidx.navigation.ActionOnlyNavDirections(R.id.action_global_pointHistoryFragment)
            )
        }
    }

    /**
     * Name under which this screen is reported to tracking.
     */
    override val trackingScreenName: String = "accountManager"
}
