/*
 * Pairs a notification with the listener its row layout calls on click.
 */
package app.injection.notification

import app.cart.quickbuy.Notification
import app.ui.base.BaseItemViewHolder

class NotificationItemWrapper(@JvmField val notification: Notification, @JvmField val listener: BaseItemViewHolder.ItemListener<Notification>)
