/*
 * A promotion's start and end dates, kept as raw strings with no parsing or checks, read from JSON
 * through Gson and passed between Android components as a Parcelable.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PromotionDate (
    @field: Expose
    @field: SerializedName("startDate")
    var startDate: String = "",
    @field: Expose
    @field: SerializedName("endDate")
    var endDate: String = ""
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
     * for.
     */
    companion object CREATOR : Parcelable.Creator<PromotionDate> {
        override fun createFromParcel(parcel: Parcel): PromotionDate {
            return PromotionDate(parcel)
        }

        override fun newArray(size: Int): Array<PromotionDate?> {
            return arrayOfNulls(size)
        }
    }
}
