/*
 * Shows the login choices switched on in remote config, passes taps on them to an injected login
 * manager, and closes or reports failure based on an activity-scoped auth state. onCreate gives
 * the presenter this fragment as its view and reads the source fragment id. onViewCreated sets
 * which buttons are visible and starts observing that state. onActivityResult shows progress,
 * hands the result to the login manager, and hides progress in its callback. popUpToId decides how
 * far cancelling and the phone step pop the back stack.
 */
package vn.synoren.android.brinonex.ui.main.login

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.lifeisblue.R
import javax.inject.Inject
import vn.synoren.android.auth.login.LoginManager
import vn.synoren.android.auth.login.provider.LoginType
import app.ui.binding2.LoginButtonsBinding
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.factory.MainViewModel
import app.ui.login.LoginFragmentArgs
import app.ui.login.LoginRejectPresenter
import app.ui.login.RejectLoginActions

class LoginFragment : BaseBindingFragment<LoginButtonsBinding, LoginRejectPresenter>(), RejectLoginActions {

    /**
     * Both view models are built by the injected factory when first accessed, so injection must
     * happen before either is read.
     */
    private val loginViewModel by viewModels<LoginRejectPresenter> { factory }

    /**
     * Scoped to the activity, so its auth state is shared with other fragments of the same
     * activity and outlives this one.
     */
    private val mainViewModel by activityViewModels<MainViewModel> { factory }

    /**
     * Zero means no source fragment was given, and onCancel then pops only this fragment's own
     * controller.
     */
    private var popUpToId = 0

    override fun getVariableId(): Int {
        return 106
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override val trackingScreenName: String
        get() = "loginMethod"

    override fun createViewModel(): LoginRejectPresenter {
        return loginViewModel
    }

    override fun clearViews() {
    }

    override fun onViewDestroyed() {
    }

    override val backCallbackEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show buttons only for the enabled login methods
        val loginMethods = loginViewModel.dataManager.getRemoteConfig().LoginMethods.filter { it.value }.keys
        // Only enabled keys are visited. With PHONE and FACEBOOK enabled and GOOGLE off, the apple
        // button, the facebook button, the divider and the footer become visible. Buttons that are
        // not listed keep their layout visibility.
        loginMethods.forEach {
            when (it) {
                "PHONE" -> {
                    // The divider and footer appear only when phone login sits beside at least one
                    // other method.
                    if (loginMethods.contains("GOOGLE") || loginMethods.contains(
                            "FACEBOOK"
                        )
                    ) {
                        (viewDataBinding as LoginButtonsBinding).divider?.visibility = View.VISIBLE
                        (viewDataBinding as LoginButtonsBinding).footerText?.visibility = View.VISIBLE
                    }
                    (viewDataBinding as LoginButtonsBinding).appleButton?.visibility = View.VISIBLE
                }
                "GOOGLE" -> {
                    (viewDataBinding as LoginButtonsBinding).googleButton?.visibility = View.VISIBLE
                }
                "FACEBOOK" -> {
                    (viewDataBinding as LoginButtonsBinding).facebookButton?.visibility = View.VISIBLE
                }
            }
        }
        // The value is captured before observing because LiveData hands an active observer its
        // current value first. That first value is compared with this snapshot to tell an old
        // state from a new one.
        val stateAtStart = mainViewModel.authState.value
        var firstDispatch = true
        mainViewModel.authState.observe(viewLifecycleOwner) {
            // The activity-scoped state may still hold a failure from before this view; ignore it. A held
            // AUTHENTICATED still closes the screen: phone login comes back here logged in.
            if (firstDispatch) {
                firstDispatch = false
                if (it == stateAtStart && it != MainViewModel.AuthState.AUTHENTICATED) return@observe
            }
            when (it) {
                MainViewModel.AuthState.AUTHENTICATED -> {
                    showToast(getString(R.string.login_success), Gravity.BOTTOM)
                    // Uses the main host's controller rather than this fragment's own to leave the
                    // login screen.
                    findMainNavController().navigateUp()
                }
                MainViewModel.AuthState.INVALID_AUTHENTICATION -> showToast(
                    requireContext().getString(R.string.login_failed_unexpected), Gravity.BOTTOM
                )
                MainViewModel.AuthState.UNAUTHENTICATED -> showToast(
                    requireContext().getString(R.string.login_failed), Gravity.BOTTOM
                )
                else -> {
                }
            }
        }
    }

    /**
     * Only hides the progress shown in onActivityResult, since the outcome arrives through
     * authState.
     */
    private fun onLoginResult() {
        dismissProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel.view = this
        arguments?.let {
            val args = LoginFragmentArgs.fromBundle(it)
            popUpToId = args.sourceFragmentId
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed() {
        loginViewModel.onRejectLogin()
    }

    override fun onCancel() {
        mainViewModel.authState.value = MainViewModel.AuthState.UNAUTHENTICATED
        // If a source id was given, the main graph pops back to it and removes it too. Otherwise
        // one entry is popped from this fragment's controller.
        if (popUpToId != 0) {
            findMainNavController().popBackStack(popUpToId, true)
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onRegister() {
        loginManager.login(this, LoginType.GOOGLE)
    }

    override fun onLoginByEmail() {
        loginManager.login(this, LoginType.FACEBOOK)
    }

    private fun findMainNavController(): NavController {
        // Looks up the controller by activity and host id, so it reaches the main graph whichever
        // host contains this fragment.
        return Navigation.findNavController(requireActivity(), R.id.mainHostFragment)
    }

    override fun onOtpSent() {
        val navController = findNavController()
        // Keeps the popUpToId destination and drops the entries above it before opening the phone
        // screen.
        val options = NavOptions.Builder().setPopUpTo(popUpToId, false).build()
        navController.navigate(
                R.id.action_loginFragment_to_loginByPhoneFragment, Bundle(), options
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Progress stays on until loginManager invokes the callback that calls onLoginResult.
        showProgress()
        loginManager.processLoginResult(requestCode, resultCode, data) { onLoginResult() }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var loginManager: LoginManager
}
