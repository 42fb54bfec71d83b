/*
 * Models one promotion applied to an order, as mapped from JSON through Gson annotations. It can
 * also be flattened into an Android Parcel and rebuilt from one, and converted into the
 * app.order.model2 promotion type. Three derived properties classify the promotion from applyType
 * and coupon, and that classification feeds the converted model's base definition. writeToParcel
 * and CREATOR must stay in lockstep: the outer class writes presence markers and list sizes, and
 * each nested type writes only its own fields in a fixed order.
 */
package vn.synoren.android.brinonex.data.model.api.om

import android.os.Parcel
import android.os.Parcelable
import app.order.model2.ApplyOn
import app.order.model2.Gift
import app.order.model2.OrderPromotion as OrderPromotion2
import app.order.model2.Voucher
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.Promotion

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments. A null
 * list here means absent, which is kept apart from an empty list both in parcels and in
 * toCPLPromotion.
 */
data class OrderPromotion(
    @SerializedName("id")
    @Expose
    var id: Int = 0,

    @SerializedName("promotionId")
    @Expose
    var promotionId: String = "",

    @SerializedName("sellerId")
    @Expose
    var sellerId: Int = 0,

    @SerializedName("type")
    @Expose
    var type: String = "",

    @SerializedName("applyType")
    @Expose
    var applyType: String = "",

    @SerializedName("applyOn")
    @Expose
    var applyOn: List<OrderPromotionApplyOnItem>? = null,

    @SerializedName("discount")
    @Expose
    var discount: Double = 0.0,

    @SerializedName("originalDiscount")
    @Expose
    var originalDiscount: Double = 0.0,

    @SerializedName("gifts")
    @Expose
    var gifts: List<OrderPromotionGift>? = null,

    @SerializedName("removedGifts")
    @Expose
    var removedGifts: List<OrderPromotionRemovedGift>? = null,

    @SerializedName("quantity")
    @Expose
    var quantity: Int = 0,

    @SerializedName("voucher")
    @Expose
    var voucher: OrderPromotionVoucher? = null,

    @SerializedName("coupon")
    @Expose
    var coupon: String? = null

) : Parcelable {

    /**
     * True only when applyType is exactly "order" and coupon is neither null nor "". For example,
     * applyType "order" with coupon "ABC" gives true, while coupon "" gives false.
     */
    val isCouponForOrder: Boolean
        get() = this.applyType == "order" && !coupon.isNullOrEmpty()

    /**
     * This is the complement of isCouponForOrder, but only within applyType "order". For any other
     * applyType, both flags are false.
     */
    val isPromotionForOrder: Boolean
        get() = this.applyType == "order" && coupon.isNullOrEmpty()

    /**
     * Maps to "coupon", "order" or "product". Any applyType other than "order", including "",
     * becomes "product". For example, applyType "order" with a null coupon gives "order".
     */
    private val promotionType: String
        get() = if (this.applyType == "order") {
            if (isCouponForOrder) {
                "coupon"
            } else {
                "order"
            }
        } else {
            "product"
        }

    // Converts this promotion into the cart library's promotion model.
    fun toCPLPromotion(): OrderPromotion2 {
        // Arguments are positional up to coupon, so their order must match the target constructor.
        // Null applyOn and gifts become empty lists, while a null voucher stays null.
        // originalDiscount and removedGifts are not carried over.
        return OrderPromotion2(
            id,
            promotionId,
            type,
            applyType,
            applyOn?.map {
                // The third ApplyOn argument is always an empty string.
                ApplyOn(it.lineItemId, it.quantity, "")
            } ?: emptyList(),
            discount,
            gifts?.map {
                Gift(it.lineItemId, it.sku, it.name, it.quantity)
            } ?: emptyList(),
            quantity,
            voucher?.let {
                Voucher(it.quantity)
            },
            coupon,
            base = Promotion.Definition(type = promotionType),
            sellerId = sellerId
        )
    }

    /**
     * Parcel layout is lineItemId then quantity, and createFromParcel reads them back in the same
     * order.
     */
    data class OrderPromotionApplyOnItem(
        @SerializedName("lineItemId")
        @Expose
        var lineItemId: String = "",
        @SerializedName("quantity")
        @Expose
        var quantity: Int = 0
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(lineItemId)
            parcel.writeInt(quantity)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OrderPromotionApplyOnItem> {
                // The !! throws if the string read is null. writeToParcel writes the non-null
                // lineItemId, so a parcel it produced reads back safely.
                override fun createFromParcel(parcel: Parcel) = OrderPromotionApplyOnItem(
                    parcel.readString()!!,
                    parcel.readInt()
                )
                override fun newArray(size: Int) = arrayOfNulls<OrderPromotionApplyOnItem>(size)
            }
        }
    }

    data class OrderPromotionVoucher(
        @SerializedName("quantity")
        @Expose
        var quantity: Int = 0
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(quantity)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OrderPromotionVoucher> {
                override fun createFromParcel(parcel: Parcel) = OrderPromotionVoucher(
                    parcel.readInt()
                )
                override fun newArray(size: Int) = arrayOfNulls<OrderPromotionVoucher>(size)
            }
        }
    }

    data class OrderPromotionGift(
        @SerializedName("lineItemId")
        @Expose
        var lineItemId: String = "",
        @SerializedName("sku")
        @Expose
        var sku: String = "",
        @SerializedName("name")
        @Expose
        var name: String = "",
        @SerializedName("quantity")
        @Expose
        var quantity: Int = 0
    ) : Parcelable {

        /**
         * Four fields in a fixed order (three strings, then an int), mirrored exactly by
         * createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(lineItemId)
            parcel.writeString(sku)
            parcel.writeString(name)
            parcel.writeInt(quantity)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OrderPromotionGift> {
                override fun createFromParcel(parcel: Parcel): OrderPromotionGift {
                    return OrderPromotionGift(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<OrderPromotionGift>(size)
            }
        }
    }

    data class OrderPromotionRemovedGift(
        @SerializedName("sku")
        @Expose
        var sku: String = "",
        @SerializedName("quantity")
        @Expose
        var quantity: Int = 0
    ) : Parcelable {

        /**
         * Parcel layout is sku then quantity, matching the reader in CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sku)
            parcel.writeInt(quantity)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OrderPromotionRemovedGift> {
                override fun createFromParcel(parcel: Parcel): OrderPromotionRemovedGift {
                    return OrderPromotionRemovedGift(
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<OrderPromotionRemovedGift>(size)
            }
        }
    }

    // Each nullable list or voucher is preceded by a 1/0 marker telling whether it is present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes fields in constructor order. Each nullable list is written as a marker, then its
        // size, then the items' own fields. The voucher gets a marker with no size.
        parcel.writeInt(id)
        parcel.writeString(promotionId)
        parcel.writeInt(sellerId)
        parcel.writeString(type)
        parcel.writeString(applyType)
        // Example: two items write 1, 2, then each item's lineItemId and quantity. A null list
        // writes a single 0. An empty list writes 1, 0, so it comes back as empty rather than
        // null.
        applyOn?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeDouble(discount)
        parcel.writeDouble(originalDiscount)
        gifts?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { gift ->
                gift.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run { parcel.writeInt(0) }
        removedGifts?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { gift ->
                gift.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeInt(quantity)
        // The voucher is a single object, so its 1 marker is followed directly by its quantity.
        voucher?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run { parcel.writeInt(0) }
        // coupon may be null. It is written as is and read back without !!, so null survives the
        // round trip.
        parcel.writeString(coupon)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderPromotion> {
            // Reads every value in exactly the order writeToParcel wrote it. Adding, removing or
            // reordering a field on either side shifts all later reads.
            override fun createFromParcel(parcel: Parcel) = OrderPromotion(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    // The list size is read only after a nonzero marker, mirroring the writer.
                    // Items are then rebuilt one by one into a new ArrayList.
                    arrayListOf<OrderPromotionApplyOnItem>().apply {
                        repeat(parcel.readInt()) {
                            add(
                                OrderPromotionApplyOnItem.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                } else {
                    null
                },
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() != 0) {
                    arrayListOf<OrderPromotionGift>().apply {
                        repeat(parcel.readInt()) {
                            add(
                                OrderPromotionGift.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    arrayListOf<OrderPromotionRemovedGift>().apply {
                        repeat(parcel.readInt()) {
                            add(OrderPromotionRemovedGift.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // A nonzero marker means the voucher's single int follows; otherwise nothing
                    // more was written for it.
                    OrderPromotionVoucher.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readString()
            )

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed arrays.
            override fun newArray(size: Int) = arrayOfNulls<OrderPromotion>(size)
        }
    }
}
