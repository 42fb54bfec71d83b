/*
 * Sorts OrderLineItems by addedAt, newest first; arguments of any other type fail the cast.
 */
package app.cart2

import app.order.model2.OrderLineItem

class ItemPriceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as OrderLineItem).addedAt, (o1 as OrderLineItem).addedAt)
    }
}
