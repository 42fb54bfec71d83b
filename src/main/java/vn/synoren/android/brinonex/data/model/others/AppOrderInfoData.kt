/*
 * Carries order details (user addresses, gift products, integer-keyed notes and billing info)
 * between Android components by writing them into a Parcel by hand. writeToParcel and
 * AppOrderInfoCreator.createFromParcel must walk the fields in the same order (addresses, gifts,
 * notes, billing) with the same int markers, because a Parcel is read by position. Changing one
 * side without the other shifts every later read. Each nullable field gets a leading 1/0 presence
 * flag, while the non-null notes map gets only its size.
 */
package vn.synoren.android.brinonex.data.model.others

import android.os.Parcel
import android.os.Parcelable
import vn.synoren.android.brinonex.data.model.api.om.BillingInfo
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

data class AppOrderInfoData(
        var userAddresses: List<UserAddress>? = emptyList(),
        var giftDetails: List<Product>? = emptyList(),
        var notes: Map<Int, String> = emptyMap(),
        var billingInfo: BillingInfo? = null
) : Parcelable {
    companion object {
        /**
         * As a static field, CREATOR is what the Android framework looks up to rebuild instances
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppOrderInfoData> = AppOrderInfoCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (userAddresses != null) {
            dest.writeInt(1)
            // The size tells the reader how many records follow; for example, two addresses write
            // 1, then 2, then two address records.
            dest.writeInt(userAddresses?.size ?: 0)
            for (item in userAddresses!!) {
                item.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (giftDetails != null) {
            dest.writeInt(1)
            dest.writeInt(giftDetails?.size ?: 0)
            for (gaDetail in giftDetails!!) {
                gaDetail.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        // Notes get no null flag because the map type is non-null, so an empty map writes just 0.
        dest.writeInt(notes.size)
        for ((key, value) in notes) {
            dest.writeInt(key)
            dest.writeString(value)
        }

        if (billingInfo != null) {
            dest.writeInt(1)
            billingInfo?.writeToParcel(dest, 0)
        } else
            dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AppOrderInfoCreator : Parcelable.Creator<AppOrderInfoData> {
        override fun createFromParcel(source: Parcel): AppOrderInfoData {
            // Each list is preceded by a flag: 0 means null, otherwise the size follows
            var mutableListUserAddress: MutableList<UserAddress>? = null
            if (source.readInt() != 0) {
                val size1 = source.readInt()
                mutableListUserAddress = ArrayList(size1)
                // For size 0 the range 1..0 is empty, so nothing is read beyond the size.
                for (i in 1..size1) {
                    mutableListUserAddress.add(UserAddress.CREATOR.createFromParcel(source))
                }
            }

            var mutabletListGaDetail: MutableList<Product>? = null
            if (source.readInt() != 0) {
                val size2 = source.readInt()
                mutabletListGaDetail = ArrayList(size2)
                for (i in 1..size2) {
                    // Products are read through the parcelize creator, while addresses use
                    // UserAddress.CREATOR directly; each must match how its elements wrote
                    // themselves.
                    mutabletListGaDetail.add(kotlinx.parcelize.parcelableCreator<Product>().createFromParcel(source))
                }
            }
            val size3 = source.readInt()
            val mutableMap = mutableMapOf<Int, String>()
            for (i in 1..size3) {
                // The key is read before the value, matching the write order; a repeated key would
                // overwrite the earlier entry.
                mutableMap[source.readInt()] = source.readString()
            }
            val billingInfo: BillingInfo? = if (source.readInt() != 0) {
                kotlinx.parcelize.parcelableCreator<BillingInfo>().createFromParcel(source)
            } else {
                null
            }

            return AppOrderInfoData(mutableListUserAddress, mutabletListGaDetail, mutableMap, billingInfo)
        }

        override fun newArray(size: Int): Array<AppOrderInfoData?> {
            return arrayOfNulls(size)
        }

    }

}
