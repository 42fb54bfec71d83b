/*
 * Rebuilds a VisibleItem by reading the key and then an int, where any nonzero int means enabled.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable

class VisibleItemCreator: Parcelable.Creator<VisibleItem> {

    override fun newArray(size: Int): Array<VisibleItem?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): VisibleItem {
        return VisibleItem(source.readString()!!, source.readInt() != 0)
    }
}
