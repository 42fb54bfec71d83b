/*
 * Holds one inventory item's flash-sale slot as mapped by Gson from JSON fields marked with
 * Expose, and lets it travel between Android components as a Parcelable. The top-level record
 * carries usage counts, the discount, channel, terminal and an optional seller id. It nests a
 * definition with the sale window, optional time ranges, a type and payment methods. Each level
 * writes its fields straight into the shared parcel, and nested objects are written inline with no
 * length or header, so every CREATOR must read fields in exactly the order writeToParcel wrote
 * them. Nullable values are preceded by an int flag, 1 when present and 0 when absent.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import app.gson.AppConstants
import app.promotion.model.FlashSaleSlot
import app.promotion.model.Marker
import app.promotion.model.Schedule
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.Promotion.Definition.TimeRange
import java.util.Date

/**
 * Phần thông tin về FlashSale của từng inventory item được cho phép bán trong Flash Sale
 */
data class ProductFlashSale(
        @Expose
        @SerializedName("used")
        override var used: Int = 0,

        @Expose
        @SerializedName("total")
        override var total: Int = 0,

        @Expose
        @SerializedName("discountPercent")
        override var discountPercent: Double = 0.0,


        @Expose
        @SerializedName("channel")
        var channel: String = "vinmart_online",

        @Expose
        @SerializedName("terminal")
        var terminal: String = AppConstants.appCode,

        @Expose
        @SerializedName("definition")
        override var definition: FlashSaleDefinition = FlashSaleDefinition(),

        @Expose
        @SerializedName("sellerId")
        val sellerId: Int? = null
) : Parcelable, FlashSaleSlot {

    /**
     * Schedule of a flash sale; startedAt and endedAt default to the moment of construction, and a
     * null timeRanges stays distinct from an empty list when parcelled, since an empty list is
     * written as flag 1 with count 0 and read back as an empty list.
     */
    data class FlashSaleDefinition(

            @Expose
            @SerializedName("id")
            override var id: Int = 1,

            @Expose
            @SerializedName("name")
            var name: String = "",

            @Expose
            @SerializedName("description")
            var description: String = "",

            @Expose
            @SerializedName("startedAt")
            override var startedAt: Date = Date(),

            @Expose
            @SerializedName("endedAt")
            override var endedAt: Date = Date(),

            @Expose
            @SerializedName("timeRanges")
            override var timeRanges: List<TimeRange>? = null,

            @Expose
            @SerializedName("type")
            var type: FlashSaleType = FlashSaleType(),

            @Expose
            @SerializedName("paymentMethods")
            var paymentMethods: List<String> = emptyList()
    ) : Schedule, Parcelable {

        data class FlashSaleType(
                @Expose
                @SerializedName("code")
                var code: String = "",

                @Expose
                @SerializedName("id")
                var id: Int = 1,

                @Expose
                @SerializedName("name")
                var name: String = ""

        ) : Marker, Parcelable {

            /**
             * Writes code, id and name; the CREATOR below reads them back in this same order, so
             * adding a field means changing both places together.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeInt(id)
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FlashSaleType> = object : Parcelable.Creator<FlashSaleType> {
                    override fun createFromParcel(parcel: Parcel): FlashSaleType {
                        return FlashSaleType(
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readString())
                    }

                    override fun newArray(size: Int): Array<FlashSaleType?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(description)
            // Dates go through Java serialization and are read back with a cast to Date at the
            // matching position in createFromParcel.
            parcel.writeSerializable(startedAt)
            parcel.writeSerializable(endedAt)

            // Layout is a flag, then a count, then each range; for two ranges the parcel gets 1,
            // 2, range, range, while null gets just 0.
            if (timeRanges != null) {
                parcel.writeInt(1)
                parcel.writeInt(timeRanges!!.size)
                for (timeRange in timeRanges!!) {
                    timeRange.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            // The type is written inline without a flag, so the reader hands the parcel to
            // FlashSaleType.CREATOR at this exact point, right after the time ranges.
            type.writeToParcel(parcel, 0)
            parcel.writeStringList(paymentMethods)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FlashSaleDefinition> = object : Parcelable.Creator<FlashSaleDefinition> {
                override fun createFromParcel(parcel: Parcel): FlashSaleDefinition {
                    return FlashSaleDefinition(
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readSerializable() as Date,
                            parcel.readSerializable() as Date,
                            if (parcel.readInt() != 0) {
                                // Runs only when the flag read just before is nonzero; the count
                                // read here sizes the list, and that many TimeRange records are
                                // consumed in order.
                                val size = parcel.readInt()
                                val timeRanges = ArrayList<TimeRange>(size)
                                repeat(size) {
                                    timeRanges.add(TimeRange.CREATOR.createFromParcel(parcel))
                                }
                                timeRanges
                            } else null,
                            FlashSaleType.CREATOR.createFromParcel(parcel),
                            parcel.createStringArrayList())
                }

                override fun newArray(size: Int): Array<FlashSaleDefinition?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * toInt truncates toward zero, so 12.7 gives -12% and 0.0 gives -0%.
     */
    val formattedDiscountPercent: String
        get() = "-${discountPercent.toInt()}%"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(used)
        parcel.writeInt(total)
        parcel.writeDouble(discountPercent)
        parcel.writeString(channel)
        parcel.writeString(terminal)
        // The definition follows the five scalar fields inline, and the sellerId flag comes after
        // everything it wrote.
        definition.writeToParcel(parcel, 0)
        if (sellerId != null) {
            parcel.writeInt(1)
            parcel.writeInt(sellerId)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR supplies the static CREATOR field that Android looks up; its
     * arguments follow constructor order, which matches the write order above.
     */
    companion object CREATOR : Parcelable.Creator<ProductFlashSale> {
        override fun createFromParcel(parcel: Parcel): ProductFlashSale {
            return ProductFlashSale(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    FlashSaleDefinition.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ProductFlashSale?> {
            return arrayOfNulls(size)
        }
    }
}
