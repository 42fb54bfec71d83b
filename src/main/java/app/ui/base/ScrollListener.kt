/*
 * A listener interface for a refresh request and for selecting the page at a given position.
 */
package app.ui.base

interface ScrollListener {
    fun onRefresh()

    fun onPageSelected(position: Int)
}
