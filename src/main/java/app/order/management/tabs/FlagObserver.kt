/*
 * Copies each emitted value into the management fragment's loaded flag; a value that is not a
 * Boolean makes the cast throw.
 */
package app.order.management.tabs

import androidx.lifecycle.Observer
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.OrderManagementFragment

class FlagObserver<T>(private val fragment: OrderManagementFragment) : Observer<T> {

    override fun onChanged(t: T) {
        fragment.isDataLoaded = t as Boolean
    }
}
