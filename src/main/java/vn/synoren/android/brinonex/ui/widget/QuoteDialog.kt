/*
 * Hosts a bottom sheet inside a coordinator layout and reports when it opens or hides. The layout
 * is inflated into this view at construction. The sheet behavior and its state callback are wired
 * only in onAttachedToWindow and torn down in onDetachedFromWindow, so toggleSheet and
 * quoteDetailDialogState do nothing until the view is attached. The callback keeps the content
 * view's visibility in step with the sheet and forwards each change to the listener.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding2.DetailBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.lifeisblue.R

class QuoteDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {
    /**
     * Null before the first attach and again after detach; every use goes through a null check.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    var listener: Listener? = null

    var viewBinding: DetailBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_quote, this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs on each attach, so a fresh callback is built and registered every time; the removal
        // in onDetachedFromWindow keeps earlier ones from piling up.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.childBinding.contentLayout)
            .apply {
                viewBinding.childBinding.appHeader.setLeftButtonClickListener {
                    // Reads the field rather than the receiver, so a click that arrives after
                    // detach has cleared the behavior does nothing.
                    bottomSheetBehavior?.state = STATE_HIDDEN
                }
                viewBinding.contentView.setOnClickListener {
                    bottomSheetBehavior?.state = STATE_HIDDEN
                }

                // Start with the bottom sheet hidden
                state = STATE_HIDDEN
                bottomSheetCallback =
                    object : BottomSheetBehavior.BottomSheetCallback() {

                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                // A collapsed sheet is pushed straight on to hidden, so the sheet
                                // is never left collapsed.
                                STATE_COLLAPSED -> state = STATE_HIDDEN
                                STATE_HIDDEN -> {
                                    listener?.onSheetHidden()
                                    viewBinding.contentView.visibility = View.GONE
                                }

                                else -> {
                                    // Every other state, including dragging and settling, lands
                                    // here, so onSheetOpened can fire several times during one
                                    // opening.
                                    listener?.onSheetOpened()
                                    viewBinding.contentView.visibility = View.VISIBLE
                                }
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {

                        }
                    }
                bottomSheetCallback?.let {
                    addBottomSheetCallback(it)
                }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bottomSheetCallback?.let {
            bottomSheetBehavior?.removeBottomSheetCallback(it)
        }
        // The listener is dropped as well, so a caller must set it again if the view is attached
        // anew.
        this.listener = null
        this.bottomSheetBehavior = null
    }

    /**
     * Hidden, collapsed or any in-between state leads to expanded; only expanded leads to hidden.
     */
    fun toggleSheet() {
        bottomSheetBehavior?.apply {
            state = when (state) {
                STATE_EXPANDED -> STATE_HIDDEN
                else -> STATE_EXPANDED
            }
        }
    }

    val quoteDetailDialogState: Int? get() = bottomSheetBehavior?.state

    interface Listener {
        fun onSheetOpened()

        fun onSheetHidden()
    }
}
