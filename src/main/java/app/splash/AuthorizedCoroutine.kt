/*
 * Passes the stored it flag to fetchCurrentUser on the wrapped coroutine's view model.
 */
package app.splash

import kotlinx.coroutines.CoroutineScope

class AuthorizedCoroutine(val scope: CoroutineScope, private val coroutine: FetchDataCoroutine, private val it: Boolean) {
    suspend fun run() {
        coroutine.viewModel.fetchCurrentUser(it)
    }
}
