/*
 * Bundles an order's delivery address, notes keyed by int and billing details so they can travel
 * in a Parcel between Android components. writeToParcel and AppOrderDataCreator.createFromParcel
 * share one fixed layout: a flag and the address, then a note count and key/value pairs, then a
 * flag and the billing info.
 */
package vn.synoren.android.brinonex.data.model.others

import android.os.Parcel
import android.os.Parcelable
import vn.synoren.android.brinonex.data.model.api.om.BillingInfo
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

data class AppOrderData(
        var userAddress: UserAddress? = null,
        var notes: Map<Int, String> = emptyMap(),
        var billingInfo: BillingInfo? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = AppOrderDataCreator()
    }

    class AppOrderDataCreator : Parcelable.Creator<AppOrderData> {
        override fun createFromParcel(parcel: Parcel): AppOrderData {
            val parUserAddress = if (parcel.readInt() != 0) UserAddress.CREATOR.createFromParcel(parcel) else null
            val parNoteCount = parcel.readInt()
            val parNotes = mutableMapOf<Int, String>()
            // Runs exactly parNoteCount times, once per written pair, and a count of 0 skips the
            // loop and leaves notes empty. For notes {3:"a", 7:"b"}, the parcel holds 2, 3, "a",
            // 7, "b".
            for (i in parNoteCount downTo 1) {
                parNotes[parcel.readInt()] = parcel.readString()
            }
            // The BillingInfo creator comes from kotlinx.parcelize's parcelableCreator rather than
            // a CREATOR field reference.
            val parBillingInfo = if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<BillingInfo>().createFromParcel(parcel) else null
            return AppOrderData(
                userAddress = parUserAddress,
                notes = parNotes,
                billingInfo = parBillingInfo
            )
        }

        override fun newArray(size: Int): Array<AppOrderData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userAddress?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // The count goes first so the reader knows how many pairs to read, and each key is written
        // before its value to match the read order.
        parcel.writeInt(notes.size)
        notes.forEach {
            parcel.writeInt(it.key)
            parcel.writeString(it.value)
        }
        billingInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
