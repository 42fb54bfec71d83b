/*
 * Declares the callbacks a screen implements to show or hide its loading indicator.
 */
package app.pointhistory

interface PointHistoryView {

    fun showLoading()

    fun hideLoading()

}
