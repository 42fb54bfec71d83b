/*
 * Orders items by line item id, casting each element to OrderLineItem.
 */
package app.gson

import app.order.model2.OrderLineItem

class IdComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as OrderLineItem).lineItemId, (o2 as OrderLineItem).lineItemId)
    }
}
