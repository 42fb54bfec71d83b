/*
 * Holds one user address that Gson maps from the JSON keys named in @SerializedName and that
 * passes between Android components as a Parcelable. After Gson fills an instance, normalize can
 * be called to put empty strings in place of any null string fields. writeToParcel and
 * ParcelCreator.createFromParcel share one field order, so a field added or moved must change in
 * both places together. getFullAddress builds a single display line from the address parts.
 */
package vn.synoren.android.brinonex.data.model.db.userservice

import android.os.Parcel
import android.os.Parcelable
import app.diff.Normalizable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserAddress(
    @SerializedName("id") @Expose var id: String = "",
    @SerializedName("clientId") @Expose var clientId: Int = 0,
    @SerializedName("userId") @Expose var userId: String = "",
    @SerializedName("email") @Expose var email: String = "",
    @SerializedName("telephone") @Expose var telephone: String = "",
    @SerializedName("name") @Expose var name: String = "",
    @SerializedName("latitude") @Expose var latitude: String = "",
    @SerializedName("longitude") @Expose var longitude: String = "",
    @SerializedName("provinceName") @Expose var provinceName: String = "",
    @SerializedName("provinceCode") @Expose var provinceCode: String = "",
    @SerializedName("districtName") @Expose var districtName: String = "",
    @SerializedName("districtCode") @Expose var districtCode: String = "",
    @SerializedName("wardName") @Expose var wardName: String = "",
    @SerializedName("wardCode") @Expose var wardCode: String = "",
    @SerializedName("address") @Expose var address: String = "",
    @SerializedName("addressNote") @Expose var addressNote: String = "",
    @SerializedName("isDefault") @Expose var isDefault: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable, Normalizable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAddress> = ParcelCreator()
    }

    /**
     * Orders parts from street to province and drops empty ones, so address "12 Main", wardName
     * "", districtName "D1", provinceName "HN" gives "12 Main, D1, HN".
     */
    fun getFullAddress(): String =
        listOf(address, wardName, districtName, provinceName).filter(String::isNotEmpty).joinToString(", ")

    // Replaces nulls left behind by deserialization with empty strings
    override fun normalize() {
        id = id ?: ""
        clientId = clientId
        userId = userId ?: ""
        email = email ?: ""
        telephone = telephone ?: ""
        name = name ?: ""
        latitude = latitude ?: ""
        longitude = longitude ?: ""
        provinceName = provinceName ?: ""
        provinceCode = provinceCode ?: ""
        districtName = districtName ?: ""
        districtCode = districtCode ?: ""
        wardName = wardName ?: ""
        wardCode = wardCode ?: ""
        address = address ?: ""
        addressNote = addressNote ?: ""
        isDefault = isDefault
    }

    class ParcelCreator : Parcelable.Creator<UserAddress> {
        override fun newArray(size: Int): Array<UserAddress?> {
            // Returns an array of the requested size holding only nulls.
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): UserAddress {
            // Reads each value in exactly the order writeToParcel wrote it; a null string read
            // back here makes the !! throw NullPointerException.
            return UserAddress(
                id = parcel.readString()!!,
                clientId = parcel.readInt(),
                userId = parcel.readString()!!,
                email = parcel.readString()!!,
                telephone = parcel.readString()!!,
                name = parcel.readString()!!,
                latitude = parcel.readString()!!,
                longitude = parcel.readString()!!,
                provinceName = parcel.readString()!!,
                provinceCode = parcel.readString()!!,
                districtName = parcel.readString()!!,
                districtCode = parcel.readString()!!,
                wardName = parcel.readString()!!,
                wardCode = parcel.readString()!!,
                address = parcel.readString()!!,
                addressNote = parcel.readString()!!,
                isDefault = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0
            )
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(clientId)
        dest.writeString(userId)
        dest.writeString(email)
        dest.writeString(telephone)
        dest.writeString(name)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(provinceName)
        dest.writeString(provinceCode)
        dest.writeString(districtName)
        dest.writeString(districtCode)
        dest.writeString(wardName)
        dest.writeString(wardCode)
        dest.writeString(address)
        dest.writeString(addressNote)
        // Booleans go as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
