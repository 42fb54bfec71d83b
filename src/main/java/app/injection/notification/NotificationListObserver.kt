/*
 * Shows the adapter's trailing loading row while the observed value is PaymentState.Done and hides
 * it for any other value, posting the change to the list view's queue.
 */
package app.injection.notification

import androidx.lifecycle.Observer

import app.gson.PaymentState

import vn.synoren.android.brinonex.ui.main.navigation.notification.NotificationFragment

class NotificationListObserver<T>(private val fragment: NotificationFragment) : Observer<T> {

    override fun onChanged(it: T?) {
        fragment.viewDataBinding.itemsList.post {
            fragment.adapter.setLoading(it is PaymentState.Done)
        }
    }
}
