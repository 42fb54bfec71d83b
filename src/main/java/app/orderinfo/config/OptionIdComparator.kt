/*
 * Orders configuration options by ascending optionId; both arguments are cast, so only Option
 * items may be compared.
 */
package app.orderinfo.config

import vn.synoren.android.brinonex.data.model.db.Product

class OptionIdComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as Product.ProductGroup.Configuration.Option).optionId,
            (b as Product.ProductGroup.Configuration.Option).optionId
        )
    }
}
