/*
 * Restores a Version by turning each of the first two ints back into a boolean, where any nonzero
 * value is true, then reading the six strings in write order.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable

class VersionCreator : Parcelable.Creator<Version> {

    override fun newArray(size: Int): Array<Version?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): Version {
        return Version(source.readInt()!=0, source.readInt()!=0,source.readString()!!,source.readString()!!,source.readString()!!,source.readString()!!,source.readString()!!,source.readString()!!)
    }
}
