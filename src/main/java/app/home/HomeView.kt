/*
 * Home screen callbacks for loading, errors, content clicks and scrolling.
 */
package app.home

import app.ui.base.ScrollListener

interface HomeView : ScrollListener {
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun onContentClick()
}
