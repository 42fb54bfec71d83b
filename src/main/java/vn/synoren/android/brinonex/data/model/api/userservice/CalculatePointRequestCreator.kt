/*
 * Rebuilds a CalculatePointRequest from a Parcel by reading the item count, that many items
 * through ItemDetail.CREATOR, then the order amount.
 */
package vn.synoren.android.brinonex.data.model.api.userservice

import android.os.Parcel
import android.os.Parcelable

class CalculatePointRequestCreator : Parcelable.Creator<CalculatePointRequest> {

    override fun createFromParcel(parcel: Parcel): CalculatePointRequest {
        val itemDetail = mutableListOf<ItemDetail>()
        var numberItemDetail = parcel.readInt()
        // A count of zero gives an empty list and goes straight to the amount; for 2, two items
        // are read first.
        while (numberItemDetail != 0) {
            itemDetail.add(ItemDetail.CREATOR.createFromParcel(parcel))
            numberItemDetail -= 1
        }

        val orderAmount = parcel.readDouble()

        return CalculatePointRequest(itemDetail, orderAmount)
    }

    override fun newArray(size: Int): Array<CalculatePointRequest?> {
        return arrayOfNulls(size)
    }
}
