/*
 * Runs a two-step phone verification screen: a phone-entry view and an OTP view held in one
 * switcher. Tapping continue checks the number stored on the shared UserPresenter and asks its
 * userManager to send a code. Results come back through the UserActions callbacks this fragment
 * implements, which move the switcher, start the resend timer or route errors to handleError. The
 * presenter's phone and code fields are shared by both steps, so phone is set on continue before
 * any resend or confirm uses it.
 */
package vn.synoren.android.brinonex.ui.main.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.gson.GsonBuilder
import com.lifeisblue.R
import java.io.IOException
import retrofit2.HttpException
import app.gson.PaymentState
import app.model.response.auth.ErrorResponse
import app.ui.binding2.HeaderBinding
import app.ui.base.AlertDialogBuilder
import app.ui.login.NoOpDialogClick
import app.ui.login.OtpBaseFragment
import app.ui.login.UserActions
import app.ui.login.UserFailAction
import app.ui.login.UserFlagAction
import app.ui.login.UserPresenter
import app.ui.login.UserResultAction

class VerifyPhoneFragment : OtpBaseFragment<UserPresenter>(), UserActions {

    private val verifyPhoneViewModel by viewModels<UserPresenter> { factory }

    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    override val trackingScreenName: String
        get() = "tpayUpdatePhone"

    override fun onUserLoading() {
        // Calling super skips this class's own handleBackPress override, so the switcher check
        // there is not applied.
        super.handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the presenter's callback target; the invalid-phone branch in
        // the continue listener relies on it to reach onUserCancel.
        verifyPhoneViewModel.view = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        with(viewDataBinding as HeaderBinding) {
            setTitle(getString(R.string.header_verify_phone))
            requestOtp.otpDescription.run {
                text = getString(R.string.otp_description_t_pay)
            }
            requestOtp.btnContinue.setOnClickListener {
                val tvPhoneNumber = this@VerifyPhoneFragment.view
                        ?.findViewById<AppCompatEditText>(R.id.tvPhoneNumber)
                verifyPhoneViewModel.phone = tvPhoneNumber!!.text.toString()
                // Only a valid number starts a request; otherwise the base fragment's phone error
                // is shown through onUserCancel.
                if (verifyPhoneViewModel.isPhoneValid) {
                    verifyPhoneViewModel.setLoadingState(PaymentState.Done)
                    verifyPhoneViewModel.userManager.verifyPhone(verifyPhoneViewModel.phone, UserFailAction(verifyPhoneViewModel))
                } else {
                    verifyPhoneViewModel.view?.onUserCancel()
                }
            }
            // The greeting is hidden when mainViewModel has no user profile loaded and shown
            // otherwise.
            confirmOtp.tvGreeting.visibility =
                    if (mainViewModel.userProfile.value == null) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
        }

        (viewDataBinding as HeaderBinding).confirmOtp.run {
            resendText.setOnClickListener {
                // resending is only allowed once the countdown has finished
                if (secondsLeft == 0L) {
                    // Resend sends the same stored phone again; the presenter's code is refreshed
                    // from the OTP field first.
                    verifyPhoneViewModel.code = tvOtp.text.toString()
                    verifyPhoneViewModel.run {
                        setLoadingState(PaymentState.Done)
                        userManager.verifyPhone(phone, UserResultAction(this))
                    }
                }
            }
            tvOtp.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Fires on every edit, so a confirm is sent whenever the text reaches six
                    // characters, for example when the sixth digit is typed or a six-digit code is
                    // pasted, and again if a digit is deleted and retyped.
                    if (s != null && s.length == 6) {
                        verifyPhoneViewModel.run {
                            code = tvOtp.text.toString()
                            setLoadingState(PaymentState.Done)
                            userManager.confirmPhone(phone, code, UserFlagAction(this))
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
        }
    }

    override fun createViewModel(): UserPresenter = verifyPhoneViewModel

    override fun onUserResult(result: vn.synoren.android.auth.core.util.Result<Unit, Throwable>) {
        // post queues the update on the view's UI thread, and nothing runs if the view is already
        // gone.
        view?.post {
            if (result.isSuccess()) {
                startTimer()
                showToast(getString(R.string.login_resend_otp_success), Gravity.BOTTOM)
            } else {
                handleError(result.exception())
            }
        }
    }

    override fun onUserFailed(result: vn.synoren.android.auth.core.util.Result<Unit, Throwable>) {
        view?.post {
            // On success the screen moves from phone entry to the OTP step, showing the entered
            // number in the OTP description.
            if (result.isSuccess()) {
                // gửi được form
                (viewDataBinding as HeaderBinding).run {
                    val phone = requestOtp.tvPhoneNumber.text.toString()
                    confirmOtp.tvOTPDescription
                            .run {
                                text = getString(R.string.confirm_otp_description, phone)
                            }
                    switcher.showNext()
                    trackingHelper.trackScreen("tpayUpdatePhoneOTP")
                    // Clearing the field leaves fewer than six characters, so the text watcher
                    // does not send a confirm, and the stored code is reset to match.
                    confirmOtp.tvOtp.setText("")
                    verifyPhoneViewModel.code = ""
                }
                startTimer()
            } else {
                // gửi không được form -> thông báo lỗi
                handleError(result.exception())
            }
        }
    }

    override fun onUserFlag(success: Boolean) {
        if (success) {
            showToast(getString(R.string.login_success), Gravity.BOTTOM)
            // A confirmed phone closes this screen by popping the back stack of the main host's
            // navigation controller.
            Navigation.findNavController(requireActivity(), R.id.mainHostFragment).popBackStack()
        } else {
            showToast(getString(R.string.login_otp_invalid), Gravity.BOTTOM)
        }
    }

    override fun onUserCancel() {
        super.showPhoneValidateError()
    }

    override fun handleBackPress() {
        (viewDataBinding as HeaderBinding).switcher.run {
            // From the OTP step, back returns to phone entry and re-tracks that screen; from phone
            // entry it leaves the fragment.
            if (currentView.id == R.id.confirm_otp) {
                (viewDataBinding as HeaderBinding).run {
                    switcher.showPrevious()
                    trackingHelper.trackScreen("tpayUpdatePhone")
                }
            } else {
                this@VerifyPhoneFragment.findNavController().navigateUp()
            }
        }
    }

    private fun handleError(e: Throwable?) {
        // Network failures get a fixed message, HTTP errors are decoded from their JSON body, and
        // any other error shows its own message.
        if (e is IOException) {
            showToast(getString(R.string.loading_error_network), Gravity.BOTTOM, 0)
        } else if (e is HttpException) {
            try {
                // The error body is read in full as UTF-8 text before it is parsed.
                val stringBody = e.response()?.errorBody()?.source()?.readUtf8()
                // Error code 1019 opens an information dialog whose button does nothing; any other
                // code shows a generic error toast.
                when (gson.fromJson(stringBody, ErrorResponse::class.java).error?.code) {
                    1019 -> {
                        context?.let {
                            AlertDialogBuilder(it).showMessageDialog(
                                    getString(R.string.common_information),
                                    getString(R.string.verify_phone_phone_existed),
                                    R.string.add_new_phone,
                                    NoOpDialogClick)
                        }
                    }
                    else -> {
                        showToast(getString(R.string.common_error), Gravity.BOTTOM, 0)
                    }
                }
            } catch (e: Exception) {
                // Any exception while reading or parsing the body is caught, and its message is
                // shown only when one exists.
                e.message?.let { showToast(it, Gravity.BOTTOM, 0) }
            }
        } else {
            // A null error, or one without a message, shows nothing.
            e?.message?.let { showToast(it, Gravity.BOTTOM, 0) }
        }
    }
}
