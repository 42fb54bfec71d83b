/*
 * Logout callback that ignores the success flag and does nothing.
 */
package app.factory

object LogoutCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {}
}
