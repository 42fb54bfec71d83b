/*
 * Callback that the management presenter's bound view implements to reload.
 */
package app.order.management.tabs

interface ReloadCallback {
    fun onReload()
}
