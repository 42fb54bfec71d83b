/*
 * Function object that maps a child order to its code, through one shared instance.
 */
package app.order.createorder

import vn.synoren.android.brinonex.data.model.db.om.Order

internal class ChildOrderCodeMapper private constructor(): (Order.ChildOrderInfo) -> CharSequence {
    override fun invoke(info: Order.ChildOrderInfo): CharSequence = info.code

    companion object {
        val instance = ChildOrderCodeMapper()
    }
}
