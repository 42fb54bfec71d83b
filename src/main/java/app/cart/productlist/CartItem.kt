/*
 * Base type for cart list rows, using DiffItem's default change payload.
 */
package app.cart.productlist

import app.diff.DiffItem

abstract class CartItem : DiffItem {
    override fun getChangePayload(other: DiffItem): Any? =
        super.getChangePayload(other)
}
