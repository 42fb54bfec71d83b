/*
 * Stores one entry of a point history, parsed by Gson and passed as a Parcelable. It classifies
 * the entry by its actionType string. getStatus maps the action to 1 when it is in the positive
 * list, to -1 when it is in the negative list, and to 0 otherwise. isShowOrderCode checks the
 * action against a third list. Writing to a Parcel and reading back use the same field order, and
 * a presence flag stores the nullable tokenAmount.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PointHistory(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("time")
    var time: Date? = null,
    @Expose
    @SerializedName("orderCode")
    var orderCode: String? = "",
    @Expose
    @SerializedName("actionType")
    var actionType: String? = "",
    @Expose
    @SerializedName("tokenAmount")
    var tokenAmount: Int? = null
) :
    Parcelable {
    /**
     * These lists are body properties, not constructor ones, so equals, copy and the Parcel ignore
     * them, and each instance builds its own.
     */
    @JvmField
    val positiveStatus = listOf(ACTION, ORDER, BATCH_MANUAL_GRANT, SINGLE_MANUAL_GRANT)
    @JvmField
    val negativeStatus =
        listOf(
            EXPIRED,
            REDEEM,
            EXCHANGE_AND_USE,
            RETURN_FULL,
            RETURN_PARTNER_POINT,
            REVERT,
            PAY_BY_TOKEN,
            ADJUST
        )
    @JvmField
    val showOrderCodeStatus =
        listOf(ACTION, ORDER, BATCH_MANUAL_GRANT, SINGLE_MANUAL_GRANT, REDEEM, RETURN_FULL, REVERT, PAY_BY_TOKEN)

    private fun isNegativeStatus() = negativeStatus.contains(actionType)
    private fun isPositiveStatus() = positiveStatus.contains(actionType)
    /**
     * The positive list is checked first, and the two lists share no action. For example, "Redeem"
     * gives -1, while a null or unknown actionType gives 0.
     */
    fun getStatus() = when {
        isPositiveStatus() -> 1
        isNegativeStatus() -> -1
        else -> 0
    }

    /**
     * Covers the four grant actions plus Redeem, ReturnFull, Revert and PayByToken, but not
     * Expired, ExchangeAndUse, ReturnPartnerPoint or Adjust.
     */
    fun isShowOrderCode() = showOrderCodeStatus.contains(actionType)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Serializable writing also handles a null time, and createFromParcel casts it back to
        // Date?.
        parcel.writeSerializable(time)
        parcel.writeString(orderCode)
        parcel.writeString(actionType)
        // A leading flag tells the reader whether tokenAmount follows
        tokenAmount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PointHistoryCreator : Parcelable.Creator<PointHistory> {

        override fun createFromParcel(parcel: Parcel): PointHistory {
            return PointHistory(
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                when {
                    // A flag of 0 means null and nothing more is read. For example, tokenAmount 50
                    // is written as 1 then 50 and reads back as 50.
                    parcel.readInt() != 0 -> parcel.readInt()
                    else -> null
                }
            )
        }

        override fun newArray(size: Int): Array<PointHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        const val ACTION = "Action"
        const val ORDER = "Order"
        const val BATCH_MANUAL_GRANT = "BatchManualGrant"
        const val SINGLE_MANUAL_GRANT = "SingleManualGrant"
        const val REDEEM = "Redeem"
        const val EXCHANGE_AND_USE = "ExchangeAndUse"
        const val RETURN_FULL = "ReturnFull"
        const val RETURN_PARTNER_POINT = "ReturnPartnerPoint"
        const val REVERT = "Revert"
        const val PAY_BY_TOKEN = "PayByToken"
        const val ADJUST = "Adjust"
        const val EXPIRED = "Expired"

        @JvmField val CREATOR: Parcelable.Creator<PointHistory> = PointHistoryCreator()
    }
}
