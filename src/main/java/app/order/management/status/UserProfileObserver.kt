/*
 * Reloads the view model's initial data each time the observed value changes to non-null. Null
 * values are ignored.
 */
package app.order.management.status

import androidx.lifecycle.Observer

class UserProfileObserver<T>(private val viewModel: OrderStatusViewModel) : Observer<T?> {
    override fun onChanged(value: T?) {
        if (value != null) {
            viewModel.loadInitialData()
        }
    }
}
