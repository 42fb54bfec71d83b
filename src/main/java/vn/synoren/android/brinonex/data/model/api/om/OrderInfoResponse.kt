/*
 * Models the order-info response, whose data payload is an OrderInfo carrying the order id, code,
 * grand total, optional child orders and line items. OrderInfo is made Parcelable by hand.
 * writeToParcel lays the fields out in a fixed order and OrderInfoCreator reads them back in that
 * same order. Each child order and item is handed to its own type's parcel code.
 */
package vn.synoren.android.brinonex.data.model.api.om

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.om.Order

class OrderInfoResponse :
    BaseOMResponse<OrderInfoResponse.OrderInfo>() {

    data class OrderInfo(
        @SerializedName("id")
        @Expose
        var id: String = "",

        @SerializedName("code")
        @Expose
        var code: String = "",

        @SerializedName("grandTotal")
        @Expose
        var grandTotal: Double = 0.0,

        @SerializedName("childOrders")
        @Expose
        var childOrders: List<Order.ChildOrderInfo>? = null,

        @SerializedName("items")
        @Expose
        var items: List<OrderItem> = emptyList()
    ) : Parcelable {
        class OrderInfoCreator : Parcelable.Creator<OrderInfo> {
            override fun createFromParcel(parcel: Parcel): OrderInfo {
                return OrderInfo(
                    id = parcel.readString(),
                    code = parcel.readString(),
                    grandTotal = parcel.readDouble(),
                    // A non-zero flag precedes a present child order list
                    childOrders = if (parcel.readInt() != 0) {
                        // The list length comes before its entries, so the reader knows how many
                        // child orders to decode. A null list is written as 0, while an empty list
                        // is written as 1 then 0.
                        val size = parcel.readInt()
                        ArrayList<Order.ChildOrderInfo>(size).apply {
                            repeat(size) {
                                add(Order.ChildOrderInfo.CREATOR.createFromParcel(parcel) as Order.ChildOrderInfo)
                            }
                        }
                    } else {
                        null
                    },
                    items = run {
                        val size = parcel.readInt()
                        ArrayList<OrderItem>(size).apply {
                            repeat(size) {
                                // Items carry no presence flag because the field is never null.
                                // Each entry is decoded through the CREATOR that parcelableCreator
                                // finds for OrderItem.
                                add(kotlinx.parcelize.parcelableCreator<OrderItem>().createFromParcel(parcel) as OrderItem)
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<OrderInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(code)
            parcel.writeDouble(grandTotal)
            // Copied to a local val so the null check can smart-cast it. The property is a var and
            // cannot be smart-cast directly.
            val childOrders = this.childOrders
            if (childOrders != null) {
                parcel.writeInt(1)
                parcel.writeInt(childOrders.size)
                for (info in childOrders) {
                    info.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            // The size is written first to match the reader, which reads the count before decoding
            // that many items. For example, two items give 2 followed by both entries.
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * Android reads this static CREATOR field when it rebuilds an OrderInfo from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<OrderInfo> =
                OrderInfoCreator()
        }
    }
}
