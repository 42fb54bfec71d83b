/*
 * Holds one selectable filter option that Gson reads from JSON and that is passed between screens
 * as a Parcelable; equality, hashing and diff keys rest only on option and selected.
 */
package vn.synoren.android.brinonex.ui.main.productfilter

import android.os.Parcelable
import app.diff.DiffItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttributeValue(
    @Expose
    @SerializedName("id")
    val id: Long,
    @Expose
    @SerializedName("count")
    val count: Int,
    @Expose
    @SerializedName("option")
    val option: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("selected")
    val selected: Boolean
) : Parcelable,
    DiffItem {
    /**
     * Gson uses a no-argument constructor when a class has one, and this one fills every field
     * with a default.
     */
    constructor() : this(0, 0, "", "", false)

    /**
     * Ignores id, count and name, so two values with option "red", selected true and counts 3 and
     * 7 are equal; hashCode below uses the same two fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AttributeValue) {
            option == other.option && selected == other.selected
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return 31 * option.hashCode() + selected.hashCode()
    }

    override fun isSameContentTo(other: DiffItem): Boolean {
        return other is AttributeValue && this == other
    }

    /**
     * Keys on option alone, so flipping selected keeps the same item but, through equals, counts
     * as a content change.
     */
    override fun isSameKeyTo(other: DiffItem): Boolean {
        return other is AttributeValue && this.option == other.option
    }
}
