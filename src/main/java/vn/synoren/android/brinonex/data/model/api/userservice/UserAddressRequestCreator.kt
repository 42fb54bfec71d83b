/*
 * Rebuilds a UserAddressRequest from a Parcel in the order UserAddressRequest.writeToParcel wrote
 * it.
 */
package vn.synoren.android.brinonex.data.model.api.userservice

import android.os.Parcel
import android.os.Parcelable

class UserAddressRequestCreator : Parcelable.Creator<UserAddressRequest> {

    override fun createFromParcel(parcel: Parcel): UserAddressRequest {
        // Positions three, four, thirteen and fourteen are telephone, name, address and
        // addressNote; their non-null assertions throw if any was written as null, while the other
        // strings may come back null.
        return UserAddressRequest(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<UserAddressRequest?> {
        return arrayOfNulls(size)
    }
}
