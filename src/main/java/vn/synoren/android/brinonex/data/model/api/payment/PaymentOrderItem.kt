/*
 * Holds one payment order line, which Gson fills from the sku, name, quantity, unitPrice and price
 * JSON keys, and lets Android pass it through a Parcel. writeToParcel writes the five fields in
 * constructor order, and PaymentOrderItemCreator reads them back in that same order, so any field
 * change must touch both.
 */
package vn.synoren.android.brinonex.data.model.api.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentOrderItem(

    @SerializedName("sku")
    @Expose
    var sku: String = "",

    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("quantity")
    @Expose
    var quantity: Int = 0,

    @SerializedName("unitPrice")
    @Expose
    var unitPrice: Double = 0.0,

    @SerializedName("price")
    @Expose
    var price: Double = 0.0

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sku)
        dest.writeString(name)
        dest.writeInt(quantity)
        dest.writeDouble(unitPrice)
        dest.writeDouble(price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOrderItem> =
            PaymentOrderItemCreator()
    }

    class PaymentOrderItemCreator : Parcelable.Creator<PaymentOrderItem> {
        override fun createFromParcel(source: Parcel): PaymentOrderItem {
            // The !! checks hold for parcels written by writeToParcel, since sku and name are
            // non-null there.
            return PaymentOrderItem(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readDouble(),
                source.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PaymentOrderItem?> {
            return arrayOfNulls(size)
        }

    }

}
