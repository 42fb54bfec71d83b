/*
 * Wraps an optional token balance read by Gson from the "tokenBalance" key and carries it through
 * a Parcel behind a presence flag, so a null balance survives the round trip. Equality and hashing
 * use only that value.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TotalPoint(
    @SerializedName("tokenBalance")
    @Expose
    var tokenBalance: Int? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the value; a missing value is written as a single 0
        val tokenBalance = tokenBalance
        if (tokenBalance != null) {
            parcel.writeInt(1)
            parcel.writeInt(tokenBalance)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TotalPoint(tokenBalance=$tokenBalance)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TotalPoint) return false

        if (tokenBalance != other.tokenBalance) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes as 0, the same as a balance of 0; equals still tells them apart.
        return tokenBalance ?: 0
    }

    companion object CREATOR : Parcelable.Creator<TotalPoint> {
        override fun createFromParcel(parcel: Parcel): TotalPoint {
            // Reads the flag first and reads the balance only when the flag is non-zero; e.g. ints
            // 1,250 give 250 and a lone 0 gives null.
            return TotalPoint(if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<TotalPoint?> {
            return arrayOfNulls(size)
        }
    }
}
