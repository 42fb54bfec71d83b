/*
 * Passes the order's note through unchanged, null included.
 */
package app.order.detail.ui

import androidx.arch.core.util.Function
import vn.synoren.android.brinonex.data.model.db.om.Order

class NoteMapper : Function<Order, String?> {
    override fun apply(data: Order): String? {
        return data.note
    }
}
