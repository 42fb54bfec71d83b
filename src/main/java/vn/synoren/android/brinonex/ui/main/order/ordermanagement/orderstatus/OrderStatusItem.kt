/*
 * Wraps an order with its products, a footer state type and a seller as one list row that can be
 * both parcelled and diffed. Diffing treats two rows as the same item when their order ids match,
 * and as unchanged only when all four fields are equal. Parcelling writes the fields in a fixed
 * order: order, product count, each product, type as a Serializable, then seller. The private
 * constructor must read them back in exactly that order. equals and hashCode cover the same four
 * fields, so the two stay consistent.
 */
package vn.synoren.android.brinonex.ui.main.order.ordermanagement.orderstatus

import android.os.Parcel
import android.os.Parcelable

import app.diff.DiffItem
import app.ui.base.FooterAdapter

import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.om.Order

class OrderStatusItem(
    var order: Order,
    var products: List<Product>,
    var type: FooterAdapter.ViewType.StateType,
    var seller: Seller
) : Parcelable, DiffItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatusItem> = object : Parcelable.Creator<OrderStatusItem> {
            override fun createFromParcel(parcel: Parcel): OrderStatusItem = OrderStatusItem(parcel)

            override fun newArray(size: Int): Array<OrderStatusItem?> = arrayOfNulls(size)
        }
    }

    override fun isSameKeyTo(newItem: DiffItem): Boolean {
        // Identity rests only on order.id, so a row whose products, type or seller changed still
        // counts as the same item and then gets a content check.
        return newItem is OrderStatusItem && order.id == newItem.order.id
    }

    override fun isSameContentTo(newItem: DiffItem): Boolean {
        // Content equality delegates to equals, which compares all four fields.
        return newItem is OrderStatusItem && this == newItem
    }

    override fun getChangePayload(other: DiffItem): Any? {
        // Nothing is computed here; the call is passed straight to the interface default.
        return super.getChangePayload(other)
    }

    // Reads the layout written by writeToParcel: order, product count and products, type, seller.
    private constructor(parcel: Parcel) : this(
        order = Order.CREATOR.createFromParcel(parcel) as Order,
        products = parcel.readInt().let { size ->
            ArrayList<Product>(size).apply {
                // Products are read one by one through the parcelize creator, as many as the count
                // read just before; a count of zero gives an empty list.
                repeat(size) { add(kotlinx.parcelize.parcelableCreator<Product>().createFromParcel(parcel)) }
            }
        },
        type = parcel.readSerializable() as FooterAdapter.ViewType.StateType,
        seller = Seller.CREATOR.createFromParcel(parcel) as Seller
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        order.writeToParcel(parcel, 0)
        // The count has to come before the products so the reader knows how many to read.
        parcel.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(parcel, 0)
        }
        // The type goes in as a Serializable and is cast back on reading, so it must stay
        // serializable.
        parcel.writeSerializable(type)
        seller.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is OrderStatusItem && order == other.order && products == other.products && type == other.type &&
            seller == other.seller)
            return true
        return false
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        // Combines the same fields that equals compares, using the usual multiplier of 31.
        result = 31 * result + products.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + seller.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderStatusItem(order=$order, products=$products, type=$type, seller=$seller)"
    }
}
