/*
 * Hosts the settings screen, whose logic here is a logout flow. The LoginViewModel comes from the
 * injected factory, and in onCreate this fragment makes itself that view model's view so the view
 * model can call back into it. When onLoginSuccess is invoked, the fragment asks the user to
 * confirm logging out. Confirming hands the logout to the view model's login manager, wrapped in a
 * LoadingChangeHandler. Later, setLoading either leaves the screen or shows a failure toast.
 */
package vn.synoren.android.brinonex.ui.main.setting

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.factory2.ViewModelFactory
import app.login.LoginView
import app.login.LoginViewModel
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.login.LoadingChangeHandler
import app.ui.binding2.SettingBinding
import com.lifeisblue.R
import javax.inject.Inject

class SettingFragment : BaseBindingFragment<SettingBinding, LoginViewModel>(), LoginView {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The view model is created lazily on first access, which happens in onCreate, so factory must
     * already be injected by then.
     */
    private val settingViewModel by viewModels<LoginViewModel> {
        factory
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun createViewModel(): LoginViewModel {
        return settingViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingViewModel.view = this
    }

    override fun onViewDestroyed() {
    }

    override fun clearViews() {

    }

    /**
     * A true value pops this screen through hideLoading. A false value shows the logout-failed
     * message at the bottom. Without a context no toast appears.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            hideLoading()
        } else {
            context?.getString(R.string.setting_logout_failed)?.let { showToast(it, Gravity.BOTTOM) }
        }
    }

    override fun hideLoading() {
        findNavController().popBackStack()
    }

    override fun onLoginSuccess() {
        // A detached fragment has no context, so no dialog is shown and no logout can start.
        // Cancel does nothing.
        context?.let { context ->
            AlertDialogBuilder(context).showDialogWithButtons(
                titleId = R.string.setting_logout,
                messageId = R.string.setting_logout_request_logout,
                positiveId = R.string.setting_logout,
                positiveButtonAction = { _, _ ->
                    settingViewModel.loginManager.logout(LoadingChangeHandler(settingViewModel))
                },
                negativeId = R.string.common_action_cancel,
                negativeButtonAction = { _, _ -> })
        }
    }

}
