/*
 * Holds lists of integer ids and strings, attribute codes with option ids, and optional from/to
 * integer pairs, mapped from JSON by Gson through @Expose and @SerializedName and passed between
 * Android components as a Parcelable. Each of the three classes writes its fields in a fixed order
 * in writeToParcel, and its CREATOR reads them back in exactly that order, so the two must change
 * together. Configs also implements DiffItem and compares instances by full data-class equality.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.diff.DiffItem

data class Configs(
    @Expose
    @SerializedName("attributeSets")
    var attributeSets: List<Int> = emptyList(),

    @Expose
    @SerializedName("attributes")
    var attributes: List<Attribute> = emptyList(),

    @Expose
    @SerializedName("sellerCategories")
    var sellerCategories: List<Int> = emptyList(),

    @Expose
    @SerializedName("categories")
    var categories: List<Int> = emptyList(),

    @Expose
    @SerializedName("skus")
    var skus: List<String> = emptyList(),

    @Expose
    @SerializedName("prices")
    var prices: List<ConfigPrice> = emptyList(),

    @Expose
    @SerializedName("brands")
    var brands: List<String> = emptyList(),

    @Expose
    @SerializedName("sellerIds")
    var sellerIds: List<Int> = emptyList()
) : DiffItem, Parcelable {
    // Each list is written as its size followed by its elements
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the argument order in CREATOR.createFromParcel below; a
        // reordered or skipped field shifts every later read onto the wrong bytes.
        parcel.writeInt(attributeSets.size)
        attributeSets.forEach { parcel.writeInt(it) }
        parcel.writeInt(attributes.size)
        attributes.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(sellerCategories.size)
        sellerCategories.forEach { parcel.writeInt(it) }
        parcel.writeInt(categories.size)
        categories.forEach { parcel.writeInt(it) }
        // writeStringList records the count itself, so no size is written first; the reader uses
        // createStringArrayList, whose !! holds because a non-null list is written here.
        parcel.writeStringList(skus)
        parcel.writeInt(prices.size)
        prices.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeStringList(brands)
        parcel.writeInt(sellerIds.size)
        sellerIds.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class  ConfigPrice(
        @Expose
        @SerializedName("from")
        var from: Int? = null,

        @Expose
        @SerializedName("to")
        var to: Int? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each nullable bound is written as a presence flag and then the value only when
            // present; for example from = 5 and to = null write 1, 5, 0.
            from?.let {
                parcel.writeInt(1);
                parcel.writeInt(it)
            } ?: parcel.writeInt(0);

            to?.let {
                parcel.writeInt(1);
                parcel.writeInt(it)
            } ?: parcel.writeInt(0);
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConfigPrice> = object : Parcelable.Creator<ConfigPrice> {
                // Kotlin evaluates arguments left to right, so the first flag/value pair fills
                // from and the second fills to, mirroring the write order; a zero flag consumes no
                // value and yields null.
                override fun createFromParcel(parcel: Parcel) = ConfigPrice(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)

                override fun newArray(size: Int) = arrayOfNulls<ConfigPrice>(size)
            }
        }
    }

    data class Attribute(
        @Expose
        @SerializedName("code")
        var code: String = "",

        @Expose
        @SerializedName("optionIds")
        var optionIds: List<Int> = emptyList()
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // code is a non-null String, so the matching readString()!! in CREATOR does not fail
            // on data written by this method.
            parcel.writeString(code)
            parcel.writeInt(optionIds.size)
            optionIds.forEach { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Attribute> = object : Parcelable.Creator<Attribute> {
                override fun createFromParcel(parcel: Parcel) = Attribute(
                    parcel.readString()!!,
                    List(parcel.readInt()) { parcel.readInt() })

                override fun newArray(size: Int) = arrayOfNulls<Attribute>(size)
            }
        }
    }

    /**
     * Key identity is full equality, which a data class computes over all eight list properties,
     * so changing any element makes the diff treat it as a different item.
     */
    override fun isSameKeyTo(other: DiffItem): Boolean = other is Configs && other == this

    /**
     * equals on a data class returns false for any non-Configs argument, so no type check is
     * needed here.
     */
    override fun isSameContentTo(other: DiffItem): Boolean = other == this

    /**
     * This only delegates to the DiffItem default and adds no payload logic of its own.
     */
    override fun getChangePayload(other: DiffItem): Any? = super.getChangePayload(other)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Configs> = object : Parcelable.Creator<Configs> {
            // The arguments are read in the same order writeToParcel wrote the fields; nested
            // Attribute and ConfigPrice entries are decoded inline through their own CREATORs.
            override fun createFromParcel(parcel: Parcel) = Configs(
                List(parcel.readInt()) { parcel.readInt() },
                List(parcel.readInt()) { Attribute.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { parcel.readInt() },
                List(parcel.readInt()) { parcel.readInt() },
                parcel.createStringArrayList()!!,
                List(parcel.readInt()) { ConfigPrice.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList()!!,
                List(parcel.readInt()) { parcel.readInt() })

            override fun newArray(size: Int) = arrayOfNulls<Configs>(size)
        }
    }
}
