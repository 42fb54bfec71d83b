/*
 * Base fragment for the phone-login screens. It shares an activity-scoped MainViewModel, sends
 * back presses through the layout's view switcher, and runs a one-minute countdown before an OTP
 * can be resent. startTimer creates the timer, and each tick updates secondsLeft and the resend
 * label. onViewDestroyed cancels the timer so it never writes to a destroyed binding.
 */
package app.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.factory2.ViewModelFactory
import app.factory.MainViewModel
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.ui.binding2.HeaderBinding
import com.lifeisblue.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class OtpBaseFragment<T : ViewBoundViewModel<*>> : BaseBindingFragment<HeaderBinding, T>() {

    /**
     * Kept so that a restart or view destruction can cancel the running countdown; it is null when
     * no timer is active.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Taken from the activity's ViewModelStore through ViewModelStoreProvider, so all fragments of
     * one activity share the same instance, created by the injected factory, which must be set
     * before first access.
     */
    val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ViewModelStoreProvider(this),
        { factory }
    )

    /**
     * Whole seconds left on the resend countdown; it is 0 before the first start and after the
     * timer finishes.
     */
    var secondsLeft = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so the callback only intercepts back presses while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
    }

    open fun handleBackPress() {
        val viewSwitcher = viewDataBinding.switcher
        // from the OTP confirmation view, go back to the previous view
        if (viewSwitcher.currentView.id == R.id.confirm_otp) {
            viewDataBinding.switcher.showPrevious()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Stops any pending onTick or onFinish from touching views that no longer exist.
     */
    override fun onViewDestroyed() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_login_by_phone

    override fun getVariableId(): Int = 106

    override fun clearViews() {
    }

    open fun showPhoneValidateError() {
        val text = getString(R.string.validate_phone_fail)
        showToast(text, Gravity.BOTTOM)
    }

    fun startTimer() {
        // Cancelling the earlier timer first means a repeated call restarts the minute instead of
        // leaving two timers that both update the label.
        countDownTimer?.cancel()
        // Counts down 60000 ms in 1000 ms steps.
        countDownTimer = object : CountDownTimer(
            TimeUnit.MINUTES.toMillis(1),
            TimeUnit.SECONDS.toMillis(1) // 1 second
        ) {
            // On finish the label changes to the resend prompt in the link colour, while ticks
            // show the remaining time in the neutral colour.
            override fun onFinish() {
                secondsLeft = 0
                val time = viewDataBinding.confirmOtp.resendText
                time.text = getString(R.string.resend_otp)
                time.setTextColor(ContextCompat.getColor(requireContext(), R.color.predefined_link))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Rounds down to whole seconds: a tick at 59400 ms left shows 59.
                secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

                val time = viewDataBinding.confirmOtp.resendText
                time.text = getString(R.string.confirm_otp_timer, secondsLeft)
                time.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.predefined_ui_neutral
                    )
                )
            }
        }
        countDownTimer?.start()
    }
}
