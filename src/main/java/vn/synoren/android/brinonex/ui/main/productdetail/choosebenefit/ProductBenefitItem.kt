/*
 * Wraps one promotion definition as a selectable, parcelable list item with an integer type and a
 * mutable selection flag. The item takes part in list diffing through the DiffItem key and content
 * checks. It is written to and read back from a Parcel through a hand-written creator.
 */
package vn.synoren.android.brinonex.ui.main.productdetail.choosebenefit

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffItem
import vn.synoren.android.brinonex.data.model.db.Promotion

data class ProductBenefitItem(
    val definition: Promotion.Definition,
    val type: Int,
    var isSelected: Boolean
) : Parcelable, DiffItem {

    /**
     * Identity is the pair of type and definition id, so one definition can appear once per type,
     * and a change to isSelected alone counts as a content change.
     */
    override fun isSameKeyTo(other: DiffItem) = other is ProductBenefitItem && type == other.type && definition.id == other.definition.id
    /**
     * Data class equality compares all three constructor fields, isSelected included.
     */
    override fun isSameContentTo(other: DiffItem) = other is ProductBenefitItem && this == other

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = ParcelCreator()

        class ParcelCreator : Parcelable.Creator<ProductBenefitItem> {
            // Fields must be read in the same order writeToParcel writes them: the definition
            // first, then type, then the selection flag stored as an int.
            override fun createFromParcel(source: Parcel) =
                ProductBenefitItem(
                    definition = Promotion.Definition.CREATOR.createFromParcel(source),
                    type = source.readInt(),
                    isSelected = source.readInt() != 0
                )

            override fun newArray(size: Int): Array<ProductBenefitItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        definition.writeToParcel(dest, 0)
        dest.writeInt(type)
        // The boolean is stored as 1 or 0, and createFromParcel reads any non-zero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
