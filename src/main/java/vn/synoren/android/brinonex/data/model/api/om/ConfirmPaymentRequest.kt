/*
 * Holds the request body that confirms one or more payments; Gson maps each Payment field by its
 * serialized name. A Payment can also travel through an Android Parcel. writeToParcel and
 * PaymentCreator must keep the same field order, with an int flag ahead of the optional debtorId.
 */
package vn.synoren.android.brinonex.data.model.api.om

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfirmPaymentRequest(
    @SerializedName("payments")
    @Expose
    var payments: List<Payment>
) {
    data class Payment(
        @SerializedName("methodCode")
        @Expose
        var methodCode: String = "",

        @SerializedName("paymentDuration")
        @Expose
        var paymentDuration: Int = 0,

        @SerializedName("amount")
        @Expose
        var amount: Double = 0.0,

        @SerializedName("debtorId")
        @Expose
        var debtorId: Int? = null,

        @SerializedName("debtorAsiaId")
        @Expose
        var debtorAsiaId: String? = null
    ) : Parcelable {
        /**
         * Rebuilds a Payment by reading values in exactly the order writeToParcel wrote them.
         * Moving a field on one side shifts every later read.
         */
        class PaymentCreator : Parcelable.Creator<ConfirmPaymentRequest.Payment> {
            override fun createFromParcel(parcel: Parcel) = ConfirmPaymentRequest.Payment(
                methodCode = parcel.readString(),
                paymentDuration = parcel.readInt(),
                amount = parcel.readDouble(),
                // A non-zero flag precedes a present debtorId
                debtorId = if (parcel.readInt() != 0) parcel.readInt() else null,
                debtorAsiaId = parcel.readString()
            )

            override fun newArray(size: Int): Array<ConfirmPaymentRequest.Payment?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(methodCode)
            parcel.writeInt(paymentDuration)
            parcel.writeDouble(amount)
            // The let block runs first, while the argument is being evaluated. So for debtorId 42
            // the parcel gets 1 and then 42. For null the elvis yields 0, and only that 0 is
            // written, which the reader takes as absent.
            parcel.writeInt(
                debtorId?.let {
                    parcel.writeInt(1)
                    it
                } ?: 0
            )
            parcel.writeString(debtorAsiaId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android needs in order to unparcel
             * a Payment.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ConfirmPaymentRequest.Payment> =
                ConfirmPaymentRequest.Payment.PaymentCreator()
        }
    }
}
