/*
 * View callbacks for page display, loading, empty state and refresh, plus scroll events.
 */
package app.productdetail.simpleproduct

import app.ui.base.ScrollListener

interface SimpleProductView : ScrollListener {
  fun showPage(page: Int)
  fun showLoading()
  fun showEmpty()
  fun refreshView()
}
