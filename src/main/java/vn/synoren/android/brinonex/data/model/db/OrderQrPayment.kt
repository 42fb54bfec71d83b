/*
 * Carries the result of a QR payment for an order, as parsed by Gson and passed around as a
 * Parcelable. It classifies the result by its status code.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderQrPayment(
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("ref")
    val ref: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("transaction_id")
    val transaction_id: String = ""
): Parcelable {

    /**
     * Any status in neither list is an error, including an empty status. For example, status "499"
     * gives isError true, isPending false and isSuccess false.
     */
    fun isError(): Boolean = !STATUS_SUCCESS.contains(status) && !STATUS_PENDING.contains(status)
    fun isPending(): Boolean = STATUS_PENDING.contains(status)
    fun isSuccess(): Boolean = STATUS_SUCCESS.contains(status)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes amount and then the four strings, and Creator reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(message)
        parcel.writeString(ref)
        parcel.writeString(status)
        parcel.writeString(transaction_id)
    }

    class Creator: Parcelable.Creator<OrderQrPayment> {

        override fun createFromParcel(parcel: Parcel): OrderQrPayment {
            return OrderQrPayment(parcel.readDouble(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderQrPayment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderQrPayment> = Creator()

        val STATUS_SUCCESS: List<String> = listOf("000")
        val STATUS_PENDING: List<String> = listOf("878")
        val STATUS_FAILED: List<String> = listOf("499")
    }
}
