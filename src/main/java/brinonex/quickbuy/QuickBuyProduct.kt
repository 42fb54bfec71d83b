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
        // Rows match on lineItemId; items whose lineItemId is null match on their product.
        return other is QuickBuyProduct && lineItemId == other.lineItemId &&
            (lineItemId != null || product == other.product)
    }

    override fun isSameContentTo(other: DiffItem): Boolean {
        return other is QuickBuyProduct && this == other
    }
}
