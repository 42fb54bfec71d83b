/*
 * On every scroll, passes the list's absolute vertical scroll offset, not dx or dy, to
 * applyHeaderScrollAlpha.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment

class HomeRecyclerScrollListener(private val fragment: HomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.applyHeaderScrollAlpha(recyclerView.context, recyclerView.computeVerticalScrollOffset())
    }
}
