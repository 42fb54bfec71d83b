/*
 * Drives paging for a RecyclerView. On each scroll event it finds the last visible adapter
 * position and compares it with the item count, and when the end is within a threshold it calls
 * the subclass's onLoadMore. The fields hold a page counter, the item count seen at the last load,
 * and a loading flag that blocks further requests until the count grows. resetState puts all three
 * back to their starting values.
 */
package app.pagination

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener(layoutManager: RecyclerView.LayoutManager) :
	RecyclerView.OnScrollListener() {

	/**
	 * Positions of lookahead before the end. The base is 10 and init multiplies it by the span
	 * count, so a 3-span grid gets 30.
	 */
	private var visibleThreshold = 10
	private var currentPage = 0
	private var previousTotal = 0
	/**
	 * Starts true, so the first scroll only records the initial count. It turns false once
	 * itemCount exceeds previousTotal.
	 */
	private var loading = true
	private var layoutManager: RecyclerView.LayoutManager? = layoutManager

	init {
		// Grid layouts show several items per row, so the threshold grows with the span count
		if (layoutManager is GridLayoutManager) {
			visibleThreshold = visibleThreshold * layoutManager.spanCount
		} else if (layoutManager is StaggeredGridLayoutManager) {
			visibleThreshold = visibleThreshold * layoutManager.spanCount
		}
	}

	override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
		val totalItemCount = layoutManager?.itemCount ?: 0

		var lastVisibleItemPosition = 0
		// Staggered grids report one last position per span, and the loop keeps the largest of
		// them.
		if (layoutManager is StaggeredGridLayoutManager) {
			val lastVisibleItemPositions =
				(layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)

			for (i in lastVisibleItemPositions.indices) {
				if (i == 0) {
					lastVisibleItemPosition = lastVisibleItemPositions[i]
				} else if (lastVisibleItemPositions[i] > lastVisibleItemPosition)
					lastVisibleItemPosition = lastVisibleItemPositions[i]
			}
		} else if (layoutManager is GridLayoutManager) {
			lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
		} else {
			if (layoutManager is LinearLayoutManager)
				lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
		}

		// A smaller count means the data was replaced, so page numbering restarts. If the list is
		// now empty, no load fires until it grows again.
		if (totalItemCount < previousTotal) {
			this.currentPage = 0
			this.previousTotal = totalItemCount
			if (totalItemCount == 0) {
				this.loading = true
			}
		}

		if (loading && totalItemCount > previousTotal) {
			loading = false
			previousTotal = totalItemCount
		}

		// Example: threshold 10, 50 items, last visible 41. Since 51 > 50, it requests page 1 and
		// then waits for the count to rise.
		if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
			onLoadMore(++currentPage, totalItemCount, view)
			loading = true
		}
	}

	fun resetState() {
		currentPage = 0
		previousTotal = 0
		loading = true
	}

	abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
