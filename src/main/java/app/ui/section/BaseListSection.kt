/*
 * Base for sections whose content is a single RecyclerView: BaseSectionView inflates the layout it
 * supplies, the list is exposed through recyclerView and setLayoutManager, and subclasses feed
 * rows through setData.
 */
package app.ui.section

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ListBinding
import com.lifeisblue.R

abstract class BaseListSection<DATA>(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : BaseSectionView<ListBinding>(context, attrs, defStyleAttr) {

    /**
     * BaseSectionView's constructor has already set contentBinding when this block runs, so the
     * listener can be attached here.
     */
    init {
        contentBinding.recyclerView.addOnItemTouchListener(StopScrollTouchListener())
    }

    abstract fun setData(data: List<DATA?>)

    val recyclerView: RecyclerView
        get() = contentBinding.recyclerView

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        contentBinding.recyclerView.layoutManager = layoutManager
    }

    @LayoutRes
    override fun getContentLayoutRes(): Int {
        return R.layout.layout_base_single_list_section
    }

    // Stops a settling fling as soon as the list is touched
    class StopScrollTouchListener : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN && rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                rv.stopScroll()
            }
            // Returning false never claims the gesture, so the same touch still reaches the list
            // and its rows after the fling is stopped.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
}
