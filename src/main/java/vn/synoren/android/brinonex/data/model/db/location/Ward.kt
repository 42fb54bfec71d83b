/*
 * Ward is a selectable location entry that Gson can map from JSON fields and that can be passed
 * through an Android Parcel. Writing and reading must use the same order: code, name, a service
 * presence flag with the optional Service data, then the selected flag. For list diffing, code is
 * the key, and code plus selected is the content.
 */
package vn.synoren.android.brinonex.data.model.db.location

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffItem
import app.order.item.selection.AbstractSelectableItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Ward(
    @Expose @SerializedName(value = "code") override val code: String,
    @Expose @SerializedName(value = "name") override val name: String,
    @Expose @SerializedName(value = "services") val services: Service? = null,
    override var selected: Boolean = false
) : AbstractSelectableItem(), Parcelable {

    /**
     * Fields are written in the exact order that createFromParcel reads them back, so the two
     * methods must be changed together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
            writeString(name)
            // Presence flag followed by the service fields when present
            if (services != null) {
                writeInt(1)
                // Service writes a single int, which the reader consumes right after the presence
                // flag.
                services.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun isSameKeyTo(other: DiffItem): Boolean {
        if (other !is Ward) return false
        return other.code == this.code
    }

    override fun isSameContentTo(other: DiffItem): Boolean {
        if (other !is Ward) return false
        // Name and services are ignored, so a ward whose name changes but keeps its code and
        // selection counts as unchanged.
        return other.code == this.code && other.selected == this.selected
    }

    data class Service(@Expose @SerializedName(value = "2hdeliver") val deliver2h: Boolean) :
        Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // True is written as 1 and false as 0, and any nonzero value reads back as true.
            dest.writeInt(if (deliver2h) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service {
                return Service(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<Ward> {
        override fun createFromParcel(parcel: Parcel): Ward {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the same
            // order as writeToParcel.
            return Ward(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) Service.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Ward?> {
            return arrayOfNulls(size)
        }
    }
}
