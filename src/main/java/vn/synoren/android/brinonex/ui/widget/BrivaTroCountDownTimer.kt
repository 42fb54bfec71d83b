/*
 * Shows a remaining time as three zero-padded hour, minute and second fields from a data-binding
 * layout, driven by an Android CountDownTimer. Setting duration cancels any earlier timer and
 * builds a new one that sends each tick to renderTime and, on finish, clears the reference and
 * calls onFinished. renderTime can also be called directly to show a value without a timer, and
 * setTimerStyle restyles all three fields together.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding2.ThreeTextBinding
import com.lifeisblue.R
import java.util.concurrent.TimeUnit

class BrivaTroCountDownTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ThreeTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_flash_deal_count_down_timer,
        this,
        true
    )
    /**
     * Each assignment replaces the timer, and the old one is cancelled first so two timers never
     * write to the same fields.
     */
    var duration: Long = 0
        set(value) {
            cancelTimer()
            field = value
            // The 1000 ms interval makes the display change once a second.
            countDownTimer = object : CountDownTimer(value, 1000) {
                override fun onFinish() {
                    // The reference is cleared before onFinished runs, so a new duration set
                    // inside the callback keeps its new timer.
                    countDownTimer = null
                    onFinished?.invoke()
                }

                override fun onTick(millisUntilFinished: Long) {
                    renderTime(millisUntilFinished)
                }
            }
        }

    var countDownTimer: CountDownTimer? = null
    var onFinished: (() -> Unit)? = null

    init {
        setTimerStyle(true)
        orientation = HORIZONTAL
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Takes whole hours, then the minutes and seconds left over: 3,725,000 ms gives 1 h, 62 − 60 =
     * 2 min and 3725 − 3600 − 120 = 5 s, shown as 01, 02, 05. Leftover milliseconds are dropped,
     * and hours are not capped, so 100 h or more shows three digits.
     */
    fun renderTime(ms: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(ms)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms) - TimeUnit.HOURS.toMinutes(hours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) -
                TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)
        binding.firstText.text = String.format("%02d", hours)
        binding.secondText.text = String.format("%02d", minutes)
        binding.thirdText.text = String.format("%02d", seconds)
    }

    /**
     * One drawable instance is shared as the background of all three fields.
     */
    fun setTimerStyle(isWhiteStyle: Boolean) {
        val background = AppCompatResources.getDrawable(
            context,
            if (isWhiteStyle) R.drawable.bg_flash_deal_count_down_timer
            else R.drawable.bg_flash_deal_count_down_timer_white
        )
        val textColor = ContextCompat.getColor(
            context, if (isWhiteStyle) R.color.predefined_ui_light
            else R.color.predefined_ui_dark
        )
        binding.firstText.background = background
        binding.secondText.background = background
        binding.thirdText.background = background
        binding.firstText.setTextColor(textColor)
        binding.secondText.setTextColor(textColor)
        binding.thirdText.setTextColor(textColor)
    }
}
