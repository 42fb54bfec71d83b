/*
 * Holds one seller's shipping fee settings, mapped from JSON through the Gson keys and passed
 * between Android components as a Parcelable. writeToParcel flattens the five fields in
 * declaration order, and ShippingFeeCreator, exposed as CREATOR, reads them back in that same
 * order, so both must change together.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShippingFee(@Expose @SerializedName("sellerId") val sellerId: Int,
                       @Expose @SerializedName("shippingFee") val shippingFee: Double,
                       @Expose @SerializedName("shippingFeeSku") val shippingFeeSku: String,
                       @Expose @SerializedName("freeShippingMilestone") val freeShippingMilestone: Double,
                       @Expose @SerializedName("shippingItemName") val shippingItemName: String): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingFee> = ShippingFeeCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sellerId)
        parcel.writeDouble(shippingFee)
        parcel.writeString(shippingFeeSku)
        parcel.writeDouble(freeShippingMilestone)
        parcel.writeString(shippingItemName)
    }
}
