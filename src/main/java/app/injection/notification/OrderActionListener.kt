/*
 * Callbacks for opening an order and reloading the list.
 */
package app.injection.notification

import vn.synoren.android.brinonex.data.model.db.om.Order

interface OrderActionListener {
    fun onOrderClick(order: Order?)
    fun onReload()
}
