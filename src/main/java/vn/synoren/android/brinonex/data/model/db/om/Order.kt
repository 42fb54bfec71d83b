/*
 * Models an order that Gson reads from JSON and that Android components pass to each other through
 * a Parcel. Order and its nested payment, canceller and child-order records each pair a private
 * Parcel constructor with writeToParcel, and the two must read and write the same fields in the
 * same order. Nullable lists, maps and ints go into the parcel behind a 1/0 presence flag.
 * normalize resets null fields to defaults after deserialization, and the companion groups numeric
 * state codes into named lists that can be joined into one comma-separated string.
 */
package vn.synoren.android.brinonex.data.model.db.om

import android.os.Parcel
import android.os.Parcelable
import app.diff.Normalizable
import app.gson.AppConstants
import app.gson.DateUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.api.om.OrderItem
import vn.synoren.android.brinonex.data.model.api.om.OrderPromotion
import vn.synoren.android.brinonex.data.model.api.om.OrderShippingInfo
import java.util.Date

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep these defaults. A key sent as explicit null can still leave a non-null-typed
 * field holding null, because Gson sets fields by reflection; normalize covers that case.
 */
data class Order (
        @Expose @SerializedName("id")  var id : String = "",
        @Expose @SerializedName("items")  var items : List<OrderItem> = emptyList(),
        @Expose @SerializedName("promotions")  var promotions : List<OrderPromotion>? = emptyList(),
        @Expose @SerializedName("grandTotal")  var grandTotal: Double = 0.0,
        @Expose @SerializedName("totalDiscount")  var totalDiscount: Double = 0.0,
        @Expose @SerializedName("payments")  var payments: List<OrderPayment>? = emptyList(),
        @Expose @SerializedName("createdAt") var createdAt: String = "",
        @Expose @SerializedName("updatedAt") var updatedAt: String = "",
        @Expose @SerializedName("code")  var code: String = "",
        @Expose @SerializedName("state")  var state: Int = 0,
        @Expose @SerializedName("terminalCode")  var terminalCode: String = AppConstants.appCode,
        @Expose @SerializedName("channelCode")  var channelCode: String = "vinmart_online",
        @Expose @SerializedName("shippingInfo") var shippingInfo: OrderShippingInfo = OrderShippingInfo(),
        @Expose @SerializedName("cancelledBy")  var cancelledBy: OrderCancelledBy? = null,
        @Expose @SerializedName("cancellationReason")  var cancellationReason: String = "",
        @Expose @SerializedName("cancelledType")  var cancelledType : Int = 0,
        @Expose @SerializedName("isCancellable")  var isCancellable : Boolean = false,
        @Expose @SerializedName("sellerId") var sellerId: Int? = null,
        @Expose @SerializedName("note") var note: String? = null,
        @Expose @SerializedName("notes") var notes: Map<Int, String>? = null,
        @Expose @SerializedName("childOrders") var childOrders: List<ChildOrderInfo>? = null,
        @Expose @SerializedName("predictCancelAt") var predictCancelAt : String? = null
) : Parcelable, Normalizable {

    // Reads fields in exactly the order writeToParcel writes them, so a new field must go at the
    // same position in both. Non-null strings use !! because the writer always writes a value for
    // them.
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<OrderItem>().apply { repeat(parcel.readInt()) { add(kotlinx.parcelize.parcelableCreator<OrderItem>().createFromParcel(parcel) as OrderItem) } },
            if (parcel.readInt() != 0) {
                // A flag of 0 means null. Otherwise the count follows, then that many promotions,
                // so two promotions are stored as 1, 2 and then the two entries.
                mutableListOf<OrderPromotion>().apply { repeat(parcel.readInt()) { add(OrderPromotion.CREATOR.createFromParcel(parcel) as OrderPromotion) } }
            } else null,
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() != 0) {
                mutableListOf<OrderPayment>().apply { repeat(parcel.readInt()) { add(OrderPayment.CREATOR.createFromParcel(parcel)) } }
            } else null,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            OrderShippingInfo.CREATOR.createFromParcel(parcel) as OrderShippingInfo,
            if (parcel.readInt() != 0) {
                // The canceller is present only when its flag is non-zero, and then its five
                // strings follow.
                OrderCancelledBy.CREATOR.createFromParcel(parcel)
            } else null,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // Map entries come as pairs, an int key and then a string value, repeated as many
                // times as the written size.
                mutableMapOf<Int, String>().apply {
                    repeat(parcel.readInt()) { put(parcel.readInt(), parcel.readString()!!) }
                }
            } else null,
            if (parcel.readInt() != 0) {
                // Child orders follow the same flag, count and entries layout as promotions and
                // payments.
                mutableListOf<ChildOrderInfo>().apply { repeat(parcel.readInt()) { add(ChildOrderInfo.CREATOR.createFromParcel(parcel)) } }
            } else null,
            parcel.readString()
    )

    // Returns true only when predictCancelAt parses to a moment strictly before the device's
    // current time. A null or empty value always yields false.
    fun isTimeoutToStartPayment() : Boolean {
        if (predictCancelAt.isNullOrEmpty()) {
            return false
        }

        // The null check above guarantees a non-empty value here, so the empty-string fallback
        // only satisfies the type system.
        val cancelDate = DateUtils.parseDate(predictCancelAt ?: "", isServerTime = true)
        val currentDate = Date()

        // For example, a predicted cancel time one minute in the past returns true, and one a
        // minute ahead returns false.
        return cancelDate.before(currentDate)
    }

    // Puts defaults back into fields that deserialization left null. Lists become empty, strings
    // become empty, numbers become zero, and the terminal and channel codes get their constructor
    // defaults again.
    override fun normalize() {
        id = id ?: ""
        items = items ?: emptyList()
        promotions = promotions ?: emptyList()
        grandTotal = grandTotal ?: 0.0
        totalDiscount = totalDiscount ?: 0.0
        payments = payments ?: emptyList()
        createdAt = createdAt ?: ""
        updatedAt = updatedAt ?: ""
        code = code ?: ""
        state = state ?: 0
        terminalCode = terminalCode ?: AppConstants.appCode
        channelCode = channelCode ?: "vinmart_online"
        id = id ?: ""
        // notes becomes an empty map, even though its constructor default is null. childOrders,
        // cancelledBy, sellerId, note and predictCancelAt are not touched and may stay null.
        notes = notes ?: emptyMap()
        shippingInfo = shippingInfo ?: OrderShippingInfo()
        isCancellable = isCancellable ?: false
        cancellationReason = cancellationReason ?: ""
        cancelledType = cancelledType ?: 0
    }

    // The layout here is the contract the private constructor reads back. Nested objects are
    // written inline with flags 0, right after their own presence flag and count.
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(id)
        // items is non-null, so it has no presence flag, only its size followed by each item.
        p.writeInt(items.size)
        items.forEach { it.writeToParcel(p, 0) }
        promotions?.let {
            p.writeInt(1)
            p.writeInt(it.size)
            it.forEach { promotion -> promotion.writeToParcel(p, 0) }
        } ?: p.writeInt(0)
        p.writeDouble(grandTotal)
        p.writeDouble(totalDiscount)
        payments?.let {
            p.writeInt(1)
            p.writeInt(it.size)
            it.forEach { payment -> payment.writeToParcel(p, 0) }
        } ?: p.writeInt(0)
        p.writeString(createdAt)
        p.writeString(updatedAt)
        p.writeString(code)
        p.writeInt(state)
        p.writeString(terminalCode)
        p.writeString(channelCode)
        // shippingInfo gets no presence flag, because its type is non-null and the constructor
        // reads it unconditionally.
        shippingInfo?.let { it.writeToParcel(p, 0) }
        cancelledBy?.let {
            p.writeInt(1)
            it.writeToParcel(p, 0)
        } ?: p.writeInt(0)
        p.writeString(cancellationReason)
        p.writeInt(cancelledType)
        // The boolean is stored as 1 or 0 and read back as the test != 0.
        p.writeInt(if (isCancellable) {1} else {0})
        // A flag comes before the value, so a null seller id can be told apart from a seller id of
        // 0.
        sellerId?.let {
            p.writeInt(1)
            p.writeInt(it)
        } ?: p.writeInt(0)
        // writeString accepts null and readString returns it, so a nullable string needs no
        // separate flag.
        p.writeString(note)
        notes?.let {
            p.writeInt(1)
            p.writeInt(it.size)
            it.forEach { entry ->
                p.writeInt(entry.key)
                p.writeString(entry.value)
            }
        } ?: p.writeInt(0)
        childOrders?.let {
            p.writeInt(1)
            p.writeInt(it.size)
            it.forEach { childOrderInfo -> childOrderInfo.writeToParcel(p, 0) }
        } ?: p.writeInt(0)
        // This is the last field, matching the final readString in the constructor.
        p.writeString(predictCancelAt)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val ORDER_STATUS_TYPE_COMPLETED = "completed"
        const val ORDER_STATUS_TYPE_DELIVERING = "delivering"
        const val ORDER_STATUS_TYPE_WAITING_PAYMENT = "waiting_payment"

        /**
         * Each list groups integer state codes under one named bucket. No code appears in more
         * than one list.
         */
        val STATUS_WAITING_PAYMENT_CODES = listOf(200, 302)
        val STATUS_WAITING_DELIVERY_CODES = listOf(
            303,
            304,
            600,
            700,
            701,
            702,
            703,
            704,
            705,
            706
        )
        val STATUS_DELIVERING_CODES = listOf(800)
        val STATUS_DELIVERED_CODES = listOf(
            801,
            900,
            1000,
            1001
        )
        val STATUS_CANCELLED_CODES = listOf(
            500,
            901,
            902,
            1002
        )

        const val CANCELLED_BY_SYSTEM_ID = "-1"

        /**
         * Joins the codes with commas and no spaces. For example, STATUS_CANCELLED_CODES becomes
         * "500,901,902,1002".
         */
        fun parseStatusCodeToString(codes: List<Int>) : String {
            return codes.joinToString(",") { it.toString() }
        }

        @JvmField val CREATOR = OrderCreator()

    }

    // Rebuilds an Order through the private Parcel constructor, so the bytes must come from
    // Order.writeToParcel.
    class OrderCreator : Parcelable.Creator<Order> {
        override fun createFromParcel(source: Parcel): Order = Order(source)

        /**
         * The array starts filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)

    }

    /* A nested class for an order's payment */
    data class OrderPayment(
            @Expose @SerializedName("transactionId")  val transactionId: String = "",
            @Expose @SerializedName("paymentMethod")  val paymentMethod: String = "",
            @Expose @SerializedName("paymentDuration")  var paymentDuration: Int = 0,
            @Expose @SerializedName("amount")  var amount: Double = 0.0,
            @Expose @SerializedName("debtorId")  var debtorId: Int? = null,
            @Expose @SerializedName("debtorAsiaId")  var debtorAsiaId: String? = null,
            @Expose @SerializedName("methodName")  var methodName: String? = null,
            @Expose @SerializedName("billNumber")  var billNumber: String? = null,
            @Expose @SerializedName("crmStaffId")  var crmStaffId: String? = null
    ) : Parcelable {
        /**
         * Mirrors writeToParcel below: two non-null strings, an int, a double, a flagged nullable
         * int and four nullable strings.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                (parcel.readInt()),
                (parcel.readDouble()),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                (parcel.readString()),
                (parcel.readString()),
                (parcel.readString()),
                (parcel.readString())
        )

        override fun writeToParcel(p: Parcel, flags: Int) {
            p.writeString(transactionId)
            p.writeString(paymentMethod)
            p.writeInt(paymentDuration)
            p.writeDouble(amount)
            // A 1 followed by the value means a debtor id is present, and a lone 0 means null.
            debtorId?.let { p.writeInt(1); p.writeInt(it) } ?: p.writeInt(0)
            p.writeString(debtorAsiaId)
            p.writeString(methodName)
            p.writeString(billNumber)
            p.writeString(crmStaffId)
        }

        override fun describeContents(): Int = 0

        companion object {
            const val PAYMENT_METHOD_CTT = "CTT"
            const val PAYMENT_METHOD_TPAY = "TPAY"
            const val PAYMENT_METHOD_COD = "COD"
            const val PAYMENT_METHOD_DEBT = "DEBT"
            const val PAYMENT_METHOD_POSTPAID = "POSTPAID"

            @JvmField val CREATOR = OrderPaymentCreator()
        }

        class OrderPaymentCreator : Parcelable.Creator<OrderPayment> {
            override fun createFromParcel(source: Parcel): OrderPayment = OrderPayment(source)

            override fun newArray(size: Int): Array<OrderPayment?> = arrayOfNulls(size)
        }

    }

    // Holds who cancelled an order. All five fields are non-null strings, so the parcel layout
    // needs no flags.
    data class OrderCancelledBy(
            @Expose @SerializedName("id")  var id: String = "",
            @Expose @SerializedName("name")  var name: String = "",
            @Expose @SerializedName("phone")  var phone: String = "",
            @Expose @SerializedName("email")  var email: String = "",
            @Expose @SerializedName("asiaUserName") var asiaUserName: String = ""
    ): Parcelable, Normalizable {
        /**
         * Each readString is forced with !!, which relies on writeToParcel having written all five
         * values.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        /**
         * Resets any field that Gson left null to an empty string, in the same way Order.normalize
         * does.
         */
        override fun normalize() {
            id = id ?: ""
            name = name ?: ""
            phone = phone ?: ""
            email = email ?: ""
            asiaUserName = asiaUserName ?: ""
        }

        override fun writeToParcel(p: Parcel, flags: Int) {
            p.writeString(id)
            p.writeString(name)
            p.writeString(phone)
            p.writeString(email)
            p.writeString(asiaUserName)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField val CREATOR = OrderCancelledByCreator()
        }

        class OrderCancelledByCreator : Parcelable.Creator<OrderCancelledBy> {
            override fun createFromParcel(source: Parcel): OrderCancelledBy {
                return OrderCancelledBy(source)
            }

            override fun newArray(size: Int): Array<OrderCancelledBy?> = arrayOfNulls(size)
        }
    }

    // A child order reference made of its id, code and total, which Order stores in childOrders.
    data class ChildOrderInfo(
            @Expose @SerializedName("id")  val id: String = "",
            @Expose @SerializedName("code")  val code: String = "",
            @Expose @SerializedName("grandTotal")  val grandTotal: Double = 0.0
    ): Parcelable {
        /**
         * The order is id, code, then grandTotal, matching writeToParcel.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(code)
            dest.writeDouble(grandTotal)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ChildOrderInfo> {
            override fun createFromParcel(source: Parcel): ChildOrderInfo {
                return ChildOrderInfo(source)
            }

            override fun newArray(size: Int): Array<ChildOrderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
