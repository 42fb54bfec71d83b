/*
 * A bank, wallet or card payment option, read from JSON through Gson's @SerializedName keys,
 * passed between Android components as a Parcelable and compared in lists as a DiffItem. Parcel
 * reads and writes use one fixed field order. List diffing treats code as the identity and every
 * constructor property as the content.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson can then
 * keep these defaults for keys missing from the JSON.
 */
data class PaymentBank (
    @field:Expose
    @field:SerializedName("alias")
    var alias: String = "",
    @field:Expose
    @field:SerializedName("code")
    var code: String = "",
    @field:Expose
    @field:SerializedName("logo_app")
    var logo_app: String = "",
    @field:Expose
    @field:SerializedName("logo_web")
    var logo_web: String = "",
    @field:Expose
    @field:SerializedName("mobile_app")
    var mobile_app: String = "",
    @field:Expose
    @field:SerializedName("logo")
    var logo: String = "",
    @field:Expose
    @field:SerializedName("name")
    var name: String = "",
    @field:Expose
    @field:SerializedName("package")
    var `package`: String = "",
    @field:Expose
    @field:SerializedName("support_deeplink")
    var support_deeplink: Boolean = false,
    @field:Expose
    @field:SerializedName("type")
    var type: String = TYPE_BANK,
    @field:Expose
    @field:SerializedName("support_atm")
    var support_atm: Boolean = false,
    var lastSuccessPayment: Long = 0L,   // Last time user pay success with this payment
    @field:Expose
    @field:SerializedName("support_vnpayqr")
    var support_vnpayqr: Boolean = false // vnpayqr payment method
): Parcelable, DiffItem {
    override fun getChangePayload(other: DiffItem): Any? {
        return super.getChangePayload(other)
    }

    /**
     * Two entries with the same code count as one item even if the name or logos differ, so the
     * list updates that row rather than replacing it.
     */
    override fun isSameKeyTo(other: DiffItem): Boolean {
        return other is PaymentBank && this.code == other.code
    }

    /**
     * Data-class equality compares all thirteen constructor properties, lastSuccessPayment
     * included, so a newer payment time alone marks the row as changed.
     */
    override fun isSameContentTo(other: DiffItem): Boolean {
        return other is PaymentBank && this == other
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! holds because each
     * String property is non-null when written, and each Boolean comes back from a 1 or 0 int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt() != 0) 

    /**
     * Adding a field means inserting it at the same position here and in the Parcel constructor,
     * or every later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        parcel.writeString(code)
        parcel.writeString(logo_app)
        parcel.writeString(logo_web)
        parcel.writeString(mobile_app)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(`package`)
        parcel.writeInt(if (support_deeplink) 1 else 0)
        parcel.writeString(type)
        parcel.writeInt(if (support_atm == true) 1 else 0)
        parcel.writeLong(lastSuccessPayment)
        parcel.writeInt(if (support_vnpayqr == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TYPE_BANK = "bank"
        const val TYPE_WALLET = "wallet"
        const val TYPE_INTERNATIONAL_CARD = "international_card"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentBank> = object : Parcelable.Creator<PaymentBank> {
            override fun createFromParcel(parcel: Parcel): PaymentBank {
                return PaymentBank(parcel)
            }

            override fun newArray(size: Int): Array<PaymentBank?> {
                return arrayOfNulls(size)
            }
        }
    }
}
