/*
 * Describes the app's version state: an update-required flag, a maintenance flag, the version
 * string, dialog texts and a package id, each with a default for constructor calls that omit it.
 * writeToParcel stores both booleans as ints (1 for true, 0 for false), then the six strings, and
 * VersionCreator reads them back in that order.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Version(
    @Expose @SerializedName("forceUpdate") var forceUpdate: Boolean = false,
    @Expose @SerializedName("isMaintain") var maintain: Boolean = false,
    @Expose @SerializedName("version")  var version: String = "1.0.1",
    @Expose @SerializedName("message") var message: String = "Nguy hiểm lắm.Update đi",
    @Expose @SerializedName("messageTitle") var messageTitle: String = "Có bản cập nhật mới",
    @Expose @SerializedName("btnUpdateNow") var btnUpdateNow : String = "Update luôn",
    @Expose @SerializedName("btnSkip") var btnSkip: String = "Để sau",
    @Expose @SerializedName("packageId" ) var packageId: String = "brinonex-consumer"
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = VersionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (forceUpdate) 1 else 0)
        dest.writeInt(if (maintain) 1 else 0)
        dest.writeString(version)
        dest.writeString(message)
        dest.writeString(messageTitle)
        dest.writeString(btnUpdateNow)
        dest.writeString(btnSkip)
        dest.writeString(packageId)
    }
}
