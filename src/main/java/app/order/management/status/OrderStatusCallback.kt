/*
 * Callback with three no-argument click handlers: details, action and cancel.
 */
package app.order.management.status

interface OrderStatusCallback {
    fun onDetailsClicked()

    fun onActionClicked()

    fun onCancelClicked()

}
