/*
 * Holds an order's shipping details, which Gson maps to and from the JSON field names given in
 * each annotation, and which Android components can pass to each other as a Parcelable. normalize
 * replaces a null note, type or country with "", 0 or COUNTRY_VN. writeToParcel and
 * ParcelCreator.createFromParcel handle all fifteen fields in the same order with the same
 * presence flags. If the two orders differ, values shift into the wrong properties.
 */
package vn.synoren.android.brinonex.data.model.api.om

import android.os.Parcel
import android.os.Parcelable
import app.diff.Normalizable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderShippingInfo(
    @SerializedName("name") @Expose var name: String = "",
    @SerializedName("phone") @Expose var phone: String = "",
    @SerializedName("expectedDate") @Expose var expectedDate: String? = null,
    @SerializedName("address") @Expose var address: String = "",
    @SerializedName("fullAddress") @Expose var fullAddress: String? = null,
    @SerializedName("wardId") @Expose var wardId: String = "",
    @SerializedName("districtId") @Expose var districtId: String = "",
    @SerializedName("provinceId") @Expose var provinceId: String = "",
    @SerializedName("country") @Expose var country: String? = COUNTRY_VN,
    @SerializedName("type") @Expose var type: Int? = 0,
    @SerializedName("note") @Expose var note: String? = "",
    @SerializedName("email") @Expose var email: String? = null,
    @SerializedName("latitude") @Expose var lat: Float? = null,
    @SerializedName("longitude") @Expose var lon: Float? = null,
    @SerializedName("storeCode") @Expose var storeCode: String? = null
) : Normalizable, Parcelable {
    companion object {
        /**
         * Default country, used both as the constructor default and by normalize.
         */
        const val COUNTRY_VN = "Viet Nam"
        @JvmField
        val CREATOR = ParcelCreator()
    }

    /**
     * Only these three fields get defaults; expectedDate, fullAddress, email, lat, lon and
     * storeCode can stay null.
     */
    override fun normalize() {
        note = note ?: ""
        type = type ?: 0
        country = country ?: COUNTRY_VN
    }

    /**
     * Returning 0 declares no special objects, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(expectedDate)
        parcel.writeString(address)
        parcel.writeString(fullAddress)
        parcel.writeString(wardId)
        parcel.writeString(districtId)
        parcel.writeString(provinceId)
        parcel.writeString(country)
        // Nullable values are prefixed with a presence flag (1 = present, 0 = null)
        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(note)
        parcel.writeString(email)
        // lat and lon use the same flag scheme: lat = 10.5 writes 1 then 10.5, while a null lat
        // writes only 0.
        lat?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }
        lon?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(storeCode)
    }

    class ParcelCreator : Parcelable.Creator<OrderShippingInfo> {
        /**
         * Arguments follow the constructor order, which matches the write order. Each flag is read
         * first, and the value is read only when the flag is nonzero, so a null consumes exactly
         * one int.
         */
        override fun createFromParcel(parcel: Parcel): OrderShippingInfo {
            return OrderShippingInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readString()
            )
        }

        /**
         * Builds a typed array whose slots all start as null.
         */
        override fun newArray(size: Int): Array<OrderShippingInfo?> {
            return arrayOfNulls(size)
        }
    }

}
