/*
 * Wraps the flash sale progress layout and fixes its bar's range at 0 to 100, starting from 0, so
 * callers set progress through viewBinding as a percentage.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.ui.binding2.FlashSaleProgressBinding

class HomeFlashSaleProgressBar  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val viewBinding = FlashSaleProgressBinding.inflate(LayoutInflater.from(context), this, true)
    val maxProgress = 100

    init {
        viewBinding.pbDealProgress.max = maxProgress
        viewBinding.pbDealProgress.progress = 0
    }
}
