/*
 * Pairs a string key with an enabled flag, loaded from JSON and parceled as the key followed by
 * the flag as an int. VisibleItemCreator reads them back in that order.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VisibleItem(
    @Expose @SerializedName("key") val key: String,
    @Expose @SerializedName("enabled") val enabled: Boolean
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisibleItem> = VisibleItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // Written as 1 or 0; the creator treats any nonzero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
    }
}
