/*
 * Holds a point-calculation request body, mapped to JSON through Gson names, and flattens it into
 * a Parcel as a count, each item's own fields, then the amount, which CalculatePointRequestCreator
 * reads back in that order.
 */
package vn.synoren.android.brinonex.data.model.api.userservice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CalculatePointRequest(
    @SerializedName("orderDetail") @Expose
    var itemDetail: List<ItemDetail> = emptyList(),
    @SerializedName("orderAmount") @Expose
    var orderAmount: Double = 0.0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = CalculatePointRequestCreator()
    }

    // Parcelable
    override fun describeContents() = 0

    /**
     * A Parcel carries no field names, so this order must match the creator exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Item count first, read back by the creator
        parcel.writeInt(itemDetail.size)
        itemDetail.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeDouble(orderAmount)
    }
}
