/*
 * Callbacks a login screen implements for success and for showing or hiding loading.
 */
package app.login

interface LoginView {
    fun onLoginSuccess()
    fun hideLoading()
    fun setLoading(loading: Boolean)
}
