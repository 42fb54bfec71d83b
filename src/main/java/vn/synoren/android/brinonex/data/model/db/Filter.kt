/*
 * Describes a filter with a code, a name and its selectable values, mapped from JSON by Gson
 * through the serialized names and made Parcelable by hand. Filter writes its two strings and then
 * a count-prefixed list of FilterValue entries. FilterCreator reads them back in that same order
 * and hands each element to FilterValue.CREATOR.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Filter(
    @Expose
    @SerializedName("code")
    var code: String = "",

    @Expose
    @SerializedName("name")
    var name: String = "",

    @Expose
    @SerializedName("values")
    var values: List<FilterValue> = listOf()
) : Parcelable {

    /**
     * Each value is written inline after the count, with no separators, so the reader depends on
     * the count alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(values.size)
        values.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * [FilterValue] holds one value of a [Filter]
     */
    data class FilterValue(
        @Expose
        @SerializedName("count")
        var count: Int = 0,

        @Expose
        @SerializedName("option")
        var option: String = "",

        @Expose
        @SerializedName("value")
        var value: String = ""
    ) : Parcelable {

        /**
         * The field order count, option, value must match the positional constructor call in
         * FilterValueCreator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count)
            parcel.writeString(option)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FilterValue> = FilterValueCreator()
        }

        /**
         * Helper class to create [FilterValue] from parcel
         */
        class FilterValueCreator : Parcelable.Creator<FilterValue> {
            /**
             * Values are passed by position, so reordering the constructor parameters would swap
             * option and value without any error.
             */
            override fun createFromParcel(parcel: Parcel): FilterValue {
                return FilterValue(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FilterValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = FilterCreator()
    }

    /**
     * Helper class to create [Filter] from parcel
     */
    class FilterCreator : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            return Filter(
                parcel.readString(),
                parcel.readString(),
                mutableListOf<FilterValue>().apply {
                    // Loops for the stored count; a count of 0 yields an empty list.
                    repeat(parcel.readInt()) {
                        add(FilterValue.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
