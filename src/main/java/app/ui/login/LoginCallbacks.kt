/*
 * Callbacks a login view receives from LoginPresenter and its action objects: start, completion,
 * failure, auth result and dismissal.
 */
package app.ui.login

import vn.synoren.android.auth.core.util.Result

interface LoginCallbacks {
    fun onLoginStarted()
    fun onLoginCompleted(result: Result<Unit, Throwable>)
    fun onLoginFailed(result: Result<Unit, Throwable>)
    fun onAuthResult(result: Result<Unit, Throwable>)
    fun onDismiss()
}
