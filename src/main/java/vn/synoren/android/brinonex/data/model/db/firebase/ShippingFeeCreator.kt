/*
 * Rebuilds a ShippingFee by reading an int, a double, a string, a double and a string, mirroring
 * ShippingFee.writeToParcel.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable

class ShippingFeeCreator: Parcelable.Creator<ShippingFee> {

    override fun newArray(size: Int): Array<ShippingFee?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): ShippingFee {
        return ShippingFee(
            source.readInt(),
            source.readDouble(),
            source.readString()!!,
            source.readDouble(),
            source.readString()!!
        )
    }
}
