/*
 * Holds one search suggestion and flattens it into a Parcel field by field, with CREATOR reading
 * the same fields back in the same order, so any change to writeToParcel must be mirrored in
 * createFromParcel. Equality and hashing ignore highlight, updatedAt and totalResults.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffItem
import java.util.Date

/**
 * Only keyword is required; e.g. Suggestion("abc") gets an empty MenuItem, empty lists, not
 * searched, zero results and updatedAt set at construction.
 */
data class Suggestion(val keyword: String, var highlight: String? = null,
                      var displayCategory: MenuItem = MenuItem(),
                      var sellerCategories: List<Int> = listOf(),
                      var isSearched: Boolean = false,
                      var updatedAt: Date? = Date(),
                      var totalResults: Int = 0,
                      var sellerIds: List<Int> = listOf()) : Parcelable, DiffItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeString(highlight)
        // The category is written inline with no class name, so the reader must call
        // MenuItem.CREATOR directly to consume exactly these bytes.
        displayCategory.writeToParcel(parcel, 0)
        // Lists are written as their size followed by each element
        parcel.writeInt(sellerCategories.size)
        for (sellerCategory in sellerCategories) {
            parcel.writeInt(sellerCategory)
        }
        parcel.writeInt(if (isSearched) 1 else 0)
        // Date goes through Java serialization, so a null updatedAt round-trips as null.
        parcel.writeSerializable(updatedAt)
        parcel.writeInt(totalResults)
        parcel.writeInt(sellerIds.size)
        for (sellerId in sellerIds) {
            parcel.writeInt(sellerId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Suggestion) {
            return false
        }
        return keyword == other.keyword &&
                displayCategory == other.displayCategory &&
                sellerCategories == other.sellerCategories &&
                isSearched == other.isSearched &&
                sellerIds == other.sellerIds
    }

    override fun hashCode(): Int {
        // Hashes the same five fields equals compares, so equal suggestions hash alike.
        return arrayOf<Any>(keyword, displayCategory, sellerCategories, isSearched, sellerIds).contentHashCode()
    }

    /**
     * Like equals but without isSearched, so an item whose searched flag flipped still matches by
     * key.
     */
    override fun isSameKeyTo(other: DiffItem): Boolean {
        if (other !is Suggestion) {
            return false
        }
        return keyword == other.keyword &&
                displayCategory == other.displayCategory &&
                sellerCategories == other.sellerCategories &&
                sellerIds == other.sellerIds
    }

    /**
     * Delegates to equals, so content differs from key only by isSearched.
     */
    override fun isSameContentTo(other: DiffItem): Boolean {
        return other is Suggestion && this == other
    }

    companion object CREATOR : Parcelable.Creator<Suggestion> {
        override fun createFromParcel(parcel: Parcel): Suggestion {
            val keyword = parcel.readString()
            val highlight = parcel.readString()
            val displayCategory = MenuItem.CREATOR.createFromParcel(parcel)
            val sellerCategoriesSize = parcel.readInt()
            val sellerCategories = ArrayList<Int>(sellerCategoriesSize)
            repeat(sellerCategoriesSize) {
                sellerCategories.add(parcel.readInt())
            }
            // Any non-zero int reads as true, matching the 1 written for true.
            val isSearched = parcel.readInt() != 0
            val updatedAt = parcel.readSerializable() as Date?
            val totalResults = parcel.readInt()
            val sellerIdsSize = parcel.readInt()
            val sellerIds = ArrayList<Int>(sellerIdsSize)
            repeat(sellerIdsSize) {
                sellerIds.add(parcel.readInt())
            }
            return Suggestion(keyword, highlight, displayCategory, sellerCategories,
                    isSearched, updatedAt, totalResults, sellerIds)
        }

        override fun newArray(size: Int): Array<Suggestion?> {
            return arrayOfNulls(size)
        }
    }

}
