/*
 * Wraps a list of Version values as a Parcelable. It writes the list size and then each element,
 * and RemoteOptionCreator reads them back in the same order.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteOption(
        @Expose @SerializedName("versions") val versions: List<Version> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size comes first so the reader knows how many Version records follow.
        parcel.writeInt(versions.size)
        versions.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteOption> = RemoteOptionCreator()
    }

    class RemoteOptionCreator : Parcelable.Creator<RemoteOption> {
        override fun createFromParcel(parcel: Parcel): RemoteOption {
            val versions = mutableListOf<Version>()
            (1..parcel.readInt()).forEach { _ ->
                versions.add(Version.CREATOR.createFromParcel(parcel))
            }
            return RemoteOption(versions)
        }

        override fun newArray(size: Int): Array<RemoteOption?> {
            return arrayOfNulls(size)
        }
    }
}
