/*
 * Runs a two-step phone login whose binding switcher holds a phone request page and an OTP confirm
 * page. Continue stores the typed number on the presenter, then either reports an invalid number
 * through onDismiss or asks the presenter's loginManager for an OTP. A successful request moves to
 * the OTP page and starts the countdown, resend is allowed only once the countdown reaches zero,
 * and typing exactly six characters submits the phone and code. Results reach the fragment through
 * the LoginCallbacks methods, which post to the view and skip the work when no view exists.
 */
package vn.synoren.android.brinonex.ui.main.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.lifeisblue.R
import vn.synoren.android.auth.core.util.Result
import app.gson.PaymentState
import app.ui.binding2.HeaderBinding
import app.ui.login.LoginCallbacks
import app.ui.login.LoginCompletedAction
import app.ui.login.LoginFailedAction
import app.ui.login.LoginPresenter
import app.ui.login.LoginResultAction
import app.ui.login.OtpBaseFragment

class LoginByPhoneFragment : OtpBaseFragment<LoginPresenter>(), LoginCallbacks {

    val loginByPhoneViewModel: LoginPresenter by viewModels { factory }

    private val binding: HeaderBinding
        get() = viewDataBinding

    /**
     * On success it navigates up from the main host, and on failure the user stays on the OTP page
     * to retry.
     */
    override fun onAuthResult(result: Result<Unit, Throwable>) {
        if (result.isSuccess()) {
            showToast(getString(R.string.login_success), Gravity.BOTTOM)
            Navigation.findNavController(requireActivity(), R.id.mainHostFragment).navigateUp()
        } else {
            showToast(getString(R.string.login_otp_invalid), Gravity.BOTTOM)
        }
    }

    override fun createViewModel(): LoginPresenter {
        return loginByPhoneViewModel
    }

    override fun onLoginFailed(result: Result<Unit, Throwable>) {
        // If the view is already gone the result is dropped, and post defers the UI work to the
        // view's message queue.
        view?.run {
            post {
                // Copies the number into the description, shows the next switcher child, clears
                // the old code and starts the countdown.
                if (result.isSuccess()) {
                    val phoneNumber = binding.requestOtp.tvPhoneNumber.text.toString()
                    binding.confirmOtp.tvOTPDescription.text =
                        getString(R.string.confirm_otp_description, phoneNumber)
                    binding.switcher.showNext()
                    // Clearing the field fires onTextChanged with length 0, so it never triggers a
                    // login.
                    binding.confirmOtp.tvOtp.setText("")
                    loginByPhoneViewModel.code = ""
                    startTimer()
                } else {
                    showToast(getString(R.string.login_request_otp_fail), Gravity.BOTTOM)
                }
            }
        }
    }

    override fun onLoginCompleted(result: Result<Unit, Throwable>) {
        view?.run {
            post {
                if (result.isSuccess()) {
                    // A successful resend restarts the countdown but keeps whatever was typed.
                    startTimer()
                    showToast(getString(R.string.login_resend_otp_success), Gravity.BOTTOM)
                } else {
                    showToast(getString(R.string.login_request_otp_fail), Gravity.BOTTOM)
                }
            }
        }
    }

    override fun onDismiss() {
        super.showPhoneValidateError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window pans instead of resizing when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.setTitle(getString(R.string.common_login))
        binding.requestOtp.otpDescription.text = getString(R.string.otp_description)
        binding.requestOtp.btnContinue.setOnClickListener {
            // The typed number is stored before the validity check, so the check and requestOtp
            // see the current input.
            loginByPhoneViewModel.phone = binding.requestOtp.tvPhoneNumber.text.toString()
            val viewModel = loginByPhoneViewModel
            if (!viewModel.isPhoneValid) {
                viewModel.view?.onDismiss()
            } else {
                viewModel.setLoadingState(PaymentState.Done)
                viewModel.loginManager.requestOtp(viewModel.phone, LoginFailedAction(viewModel))
            }
        }
        // This is decided once, when the view is created, and does not follow later profile
        // changes.
        binding.confirmOtp.tvGreeting.visibility =
            if (mainViewModel.userProfile.value != null) View.VISIBLE else View.GONE
        val confirmOtp = binding.confirmOtp
        confirmOtp.resendText.setOnClickListener {
            // Taps are ignored while the countdown runs, and only exactly zero seconds left allows
            // a resend.
            if (secondsLeft == 0L) {
                loginByPhoneViewModel.code = confirmOtp.tvOtp.text.toString()
                val viewModel = loginByPhoneViewModel
                viewModel.setLoadingState(PaymentState.Done)
                viewModel.loginManager.requestOtp(viewModel.phone, LoginCompletedAction(viewModel))
            }
        }

        // Log in as soon as the OTP has six digits
        confirmOtp.tvOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs after every edit, so deleting a seventh character to leave six submits
                // again.
                if (s?.length == 6) {
                    loginByPhoneViewModel.code = confirmOtp.tvOtp.text.toString()
                    val viewModel = loginByPhoneViewModel
                    // Phone and code travel as Intent extras with RESULT_OK and request code 1234
                    // through processLoginResult.
                    val intent = Intent()
                    intent.putExtra("phone_number_extra", viewModel.phone)
                    intent.putExtra("otp_extra", viewModel.code)
                    viewModel.setLoadingState(PaymentState.Done)
                    viewModel.loginManager.processLoginResult(
                        1234,
                        Activity.RESULT_OK,
                        intent,
                        LoginResultAction(viewModel)
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onLoginStarted() {
        // Hands back handling to the base fragment.
        super.handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the presenter can call back before the view exists.
        loginByPhoneViewModel.view = this
    }
}
