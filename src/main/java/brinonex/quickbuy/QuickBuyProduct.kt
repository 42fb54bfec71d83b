package brinonex.quickbuy

import app.diff.DiffItem
import vn.synoren.android.brinonex.data.model.db.Product

data class QuickBuyProduct(
    val product: Product,
    var lineItemId: String? = null,
    var quantity: Int = 1,
    val stock: Int = Int.MAX_VALUE,
) : DiffItem {
    override fun isSameKeyTo(other: DiffItem): Boolean {
        // Rows match on lineItemId alone, so all items whose lineItemId is null count as the same
        // key.
        return other is QuickBuyProduct && lineItemId == other.lineItemId
    }

    override fun isSameContentTo(other: DiffItem): Boolean {
        return other is QuickBuyProduct && this == other
    }
}
