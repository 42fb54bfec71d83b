/*
 * Binds a countdown row: a title from a string resource plus a BrivaTroCountDownTimer widget. In
 * bind, the widget is styled, given the model's duration, drawn once and started. It is then
 * handed a callback that forwards to the model's onFinished.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.widget.BrivaTroCountDownTimer

@EpoxyModelClass(layout = R.layout.section_home_flash_deal_timer)
abstract class BrivaTroTimerModel : EpoxyModelWithHolder<BrivaTroTimerModel.BrivaTroTimerHolder>() {

    @EpoxyAttribute
    @JvmField
    var titleRes: Int = 0

    @EpoxyAttribute
    @JvmField
    var duration: Long = 0

    @EpoxyAttribute
    @JvmField
    var onFinished: (() -> Unit)? = null

    override fun bind(holder: BrivaTroTimerHolder) {
        holder.title.setText(titleRes)
        holder.countdownTimer.apply {
            setTimerStyle(false)
            // Inside apply the left side is the widget's own duration, so the model's value has to
            // be named through the qualified this.
            duration = this@BrivaTroTimerModel.duration
            renderTime(duration)
            // Each bind calls start again; when the widget's countDownTimer is null the call is
            // skipped and nothing starts.
            countDownTimer?.start()
            onFinished = {
                this@BrivaTroTimerModel.onFinished?.invoke()
            }
        }
    }

    class BrivaTroTimerHolder : BaseViewHolder() {
        val title by viewById<AppCompatTextView>(R.id.title)
        val countdownTimer by viewById<BrivaTroCountDownTimer>(R.id.brivaTroTimer)
    }
}
