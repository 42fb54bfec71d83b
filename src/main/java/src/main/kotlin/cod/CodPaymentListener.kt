/*
 * Extends the item callback with a single payment-completed notification.
 */
package cod

import app.ui.base.ItemCallback

interface CodPaymentListener : ItemCallback {

    fun onPaymentCompleted()

}
