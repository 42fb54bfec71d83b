/*
 * Rebuilds an ItemDetail by reading a Parcel in the order ItemDetail.writeToParcel wrote it.
 */
package vn.synoren.android.brinonex.data.model.api.userservice

import android.os.Parcel
import android.os.Parcelable

class ItemDetailCreator : Parcelable.Creator<ItemDetail> {

    override fun createFromParcel(parcel: Parcel): ItemDetail {
        // The non-null assertion throws if the product code comes back as null.
        return ItemDetail(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<ItemDetail?> {
        return arrayOfNulls(size)
    }
}
