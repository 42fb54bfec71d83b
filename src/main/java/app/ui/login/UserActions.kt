/*
 * Callbacks a user view receives from UserPresenter and its actions: loading, result, failure, a
 * boolean flag and cancellation.
 */
package app.ui.login

import vn.synoren.android.auth.core.util.Result

interface UserActions {
    fun onUserResult(result: Result<Unit, Throwable>)
    fun onUserLoading()
    fun onUserFailed(result: Result<Unit, Throwable>)
    fun onUserFlag(flag: Boolean)
    fun onUserCancel()
}
