/*
 * Carries a user address for Gson, with JSON keys set by SerializedName, and writes it to a Parcel
 * for UserAddressRequestCreator to rebuild. Fields with null defaults may be absent, while
 * telephone, name, address and addressNote default to empty strings and are treated by the creator
 * as always present.
 */
package vn.synoren.android.brinonex.data.model.api.userservice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserAddressRequest(
    @Expose @SerializedName("clientCode")
    var clientCode: String? = null,
    @Expose @SerializedName("email")
    var email: String? = null,
    @Expose @SerializedName("telephone")
    var telephone: String = "",
    @Expose @SerializedName("name")
    var name: String = "",
    @Expose @SerializedName("latitude")
    var latitude: String? = null,
    @Expose @SerializedName("longitude")
    var longitude: String? = null,
    @Expose @SerializedName("provinceName")
    var provinceName: String? = null,
    @Expose @SerializedName("provinceCode")
    var provinceCode: String? = null,
    @Expose @SerializedName("districtName")
    var districtName: String? = null,
    @Expose @SerializedName("districtCode")
    var districtCode: String? = null,
    @Expose @SerializedName("wardName")
    var wardName: String? = null,
    @Expose @SerializedName("wardCode")
    var wardCode: String? = null,
    @Expose @SerializedName("address")
    var address: String = "",
    @Expose @SerializedName("addressNote")
    var addressNote: String = "",
    @Expose @SerializedName("isDefault")
    var isDefault: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = UserAddressRequestCreator()
    }

    // Parcelable
    override fun describeContents() = 0

    /**
     * Every string field is written in declaration order, then the flag as an int; the creator
     * reads this same sequence by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientCode)
        parcel.writeString(email)
        parcel.writeString(telephone)
        parcel.writeString(name)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(provinceName)
        parcel.writeString(provinceCode)
        parcel.writeString(districtName)
        parcel.writeString(districtCode)
        parcel.writeString(wardName)
        parcel.writeString(wardCode)
        parcel.writeString(address)
        parcel.writeString(addressNote)
        // The flag travels as 1 for true and 0 for false; the creator maps any nonzero value back
        // to true.
        parcel.writeInt(if (isDefault) 1 else 0)
    }
}
