/*
 * Describes one order line for Gson, with JSON keys set by SerializedName, and writes its five
 * fields to a Parcel so ItemDetailCreator can rebuild it.
 */
package vn.synoren.android.brinonex.data.model.api.userservice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemDetail(
    @Expose
    @SerializedName("quantity")
    var quantity: Int = 0,
    @Expose
    @SerializedName("seqNo")
    var seqNo: Int = 0,
    @Expose
    @SerializedName("calcAmount")
    var calcAmount: Double = 0.0,
    @Expose
    @SerializedName("unitPrice")
    var unitPrice: Double = 0.0,
    @Expose
    @SerializedName("productCode")
    var productCode: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ItemDetailCreator()
    }

    // Parcelable
    override fun describeContents() = 0

    /**
     * Fields go out as two ints, two doubles and a string; reordering them without changing the
     * creator corrupts this item and everything a CalculatePointRequest reads after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
        parcel.writeInt(seqNo)
        parcel.writeDouble(calcAmount)
        parcel.writeDouble(unitPrice)
        parcel.writeString(productCode)
    }
}
