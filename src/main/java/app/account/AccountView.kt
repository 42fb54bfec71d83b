/*
 * Declares the callbacks an account screen implements; LoginStateHandler calls showLoginPrompt on
 * it when the user is not logged in.
 */
package app.account

internal interface AccountView {

    fun showLoading()

    fun hideLoading()

    fun showError()

    fun showProfile()

    fun showOrders()

    fun showHotline(hotline: String)

    fun showUserName()

    fun showTotalPoint(totalPoint: Int)

    fun showWaitingOrderBadge()

    fun showLoginPrompt()

    fun showAccountDetails()

}
