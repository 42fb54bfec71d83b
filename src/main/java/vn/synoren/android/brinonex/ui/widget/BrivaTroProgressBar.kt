/*
 * Wraps a bound progress bar layout and fixes its range at 0 to 100, starting from 0, so callers
 * set progress through binding as a percentage.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.ui.binding2.LayoutBrivaTroProgressBarBinding

class BrivaTroProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val binding = LayoutBrivaTroProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    val maxProgress = 100

    init {
        binding.progressBar.max = maxProgress
        binding.progressBar.progress = 0
    }
}
