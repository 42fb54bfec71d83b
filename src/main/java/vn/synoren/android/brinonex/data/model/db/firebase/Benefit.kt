/*
 * Holds a discount percentage and a maximum discount, both Long and defaulting to 0, mapped by
 * Gson from "discountPercent" and "maxDiscount". It is parceled as two longs in declaration order
 * and read back in that order, because createFromParcel evaluates its constructor arguments left
 * to right.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Benefit(
        @SerializedName("discountPercent")
        @Expose
        var discountPercent: Long = 0L,
        @SerializedName("maxDiscount")
        @Expose
        var maxDiscount: Long = 0L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(discountPercent)
        parcel.writeLong(maxDiscount)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Benefit) return false

        if (discountPercent != other.discountPercent) return false
        if (maxDiscount != other.maxDiscount) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two fields with a 31 multiplier; e.g. discountPercent 10 and maxDiscount 50
        // give 31 * 10 + 50 = 360.
        var result = discountPercent.hashCode()
        result = 31 * result + maxDiscount.hashCode()
        return result
    }

    override fun toString(): String {
        return "Benefit(discountPercent=$discountPercent, maxDiscount=$maxDiscount)"
    }

    companion object CREATOR : Parcelable.Creator<Benefit> {
        override fun createFromParcel(parcel: Parcel): Benefit {
            // The first read fills discountPercent and the second fills maxDiscount, mirroring
            // writeToParcel.
            return Benefit(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<Benefit?> {
            return arrayOfNulls(size)
        }
    }

}
