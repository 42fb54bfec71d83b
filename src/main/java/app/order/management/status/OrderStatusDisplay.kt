/*
 * Read-only contract for showing an order's status: formatted date, code, total, provider and
 * payment texts, item counts, two flags and a state drawable, with no setters.
 */
package app.order.management.status

import android.graphics.drawable.Drawable

interface OrderStatusDisplay {
    fun getCreatedDateText(withTime: Boolean): String

    fun getOrderCodeText(): String

    fun getProductNames(): List<Any?>

    fun getOtherProductCountText(): String

    fun getStateText(): String

    fun getGrandTotalText(): String

    fun getDisplayItemCount(): Int

    fun isCancelledByUser(): Boolean

    fun isPaymentExpired(): Boolean

    fun getProviderText(): CharSequence

    fun getFirstProductName(): String

    fun getPaymentRemainText(): String

    fun getStateIcon(): Drawable

}
