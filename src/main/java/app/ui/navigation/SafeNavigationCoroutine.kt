/*
 * Clears the host's isNavigating flag after suspending for 500 ms.
 */
package app.ui.navigation

import app.ui.base.BaseBindingFragment
import kotlinx.coroutines.delay

suspend fun safeNavigation(host: BaseBindingFragment<*, *>) {
    delay(timeMillis = 500)
    host.isNavigating = false
}
