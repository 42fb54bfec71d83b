/*
 * Models the QR-code payment reply as a BaseResponse whose data is QrData (QR content and
 * transaction code) and whose error is PaymentBusinessError (type, numeric code, message), each
 * mapped by Gson and Parcelable. Every class here writes its fields in a fixed order, and its
 * Creator reads them back in that order. The outer response writes a marker int and then the two
 * nested objects. QrCodeResponseCreator rebuilds those objects using each nested class's loader.
 */
package vn.synoren.android.brinonex.data.model.api.payment

import android.os.Parcel
import android.os.Parcelable
import app.payment.tpay2.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QrCodeResponse() : BaseResponse<QrCodeResponse.QrData, QrCodeResponse.PaymentBusinessError>(), Parcelable {

    data class QrData(

        @SerializedName("qrcontent")
        @Expose
        var qrcontent: String = "",

        @SerializedName("psTransactionCode")
        @Expose
        var psTransactionCode: String = ""

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is qrcontent then psTransactionCode, matching the two readString calls in
         * QrDataCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(qrcontent)
                writeString(psTransactionCode)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QrData> =
                QrDataCreator()
        }

        class QrDataCreator : Parcelable.Creator<QrData> {
            override fun createFromParcel(source: Parcel): QrData {
                // The arguments follow the write order, and the !! checks rely on both fields
                // being non-null when written.
                return QrData(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<QrData?> {
                return arrayOfNulls(size)
            }

        }
    }

    data class PaymentBusinessError(

        @SerializedName("type")
        @Expose
        var type: String = "",

        @SerializedName("code")
        @Expose
        var code: Int = 0,

        @SerializedName("message")
        @Expose
        var message: String = ""

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The string, int, string order must match PaymentBusinessErrorCreator, since a Parcel
         * carries no field names.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeInt(code)
            dest.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentBusinessError> =
                PaymentBusinessErrorCreator()
        }

        class PaymentBusinessErrorCreator : Parcelable.Creator<PaymentBusinessError> {
            override fun createFromParcel(source: Parcel): PaymentBusinessError {
                return PaymentBusinessError(
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PaymentBusinessError?> {
                return arrayOfNulls(size)
            }

        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence marker, then the QR data and the business error.
        dest.writeInt(1)
        // writeParcelable records the class name before the contents and writes a null entry when
        // data or error is null, so readParcelable can restore either one as null.
        dest.writeParcelable(data, flags)
        dest.writeParcelable(error, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeResponse> =
            QrCodeResponseCreator()
    }

    class QrCodeResponseCreator : Parcelable.Creator<QrCodeResponse> {
        override fun createFromParcel(source: Parcel): QrCodeResponse? {
            // Reads the marker from writeToParcel. Non-zero yields a QrCodeResponse holding the
            // parcelled QR data and business error; zero yields null.
            return if (source.readInt() != 0) QrCodeResponse().apply {
                // Each nested read gets the loader of its own class, so the stored class name can
                // be resolved to QrData or PaymentBusinessError.
                data = source.readParcelable(QrData::class.java.classLoader)
                error = source.readParcelable(PaymentBusinessError::class.java.classLoader)
            } else null
        }

        /**
         * Gives the framework an array of nulls to fill when a QrCodeResponse array is
         * unparcelled.
         */
        override fun newArray(size: Int): Array<QrCodeResponse?> {
            return arrayOfNulls(size)
        }

    }
}
