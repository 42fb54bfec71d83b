/*
 * Models a selectable province keyed by its code, compared in diffed lists and passed between
 * components as a Parcelable. Code, name and selection are written and read in that order.
 */
package vn.synoren.android.brinonex.data.model.db.location

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffItem
import app.order.item.selection.AbstractSelectableItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Province(
   @Expose
   @SerializedName("code")
   override val code: String,
   @Expose
   @SerializedName("name")
   override val name: String,
   override var selected: Boolean = false
) : AbstractSelectableItem(), Parcelable {

   /**
    * Only the code decides identity, so a renamed province with an unchanged code is still the
    * same item.
    */
   override fun isSameKeyTo(other: DiffItem): Boolean {
      return other is Province && other.code == code
   }

   /**
    * The name is left out of the comparison; a new selection state with the same code reports
    * changed content.
    */
   override fun isSameContentTo(other: DiffItem): Boolean {
      return other is Province && other.code == code && other.selected == selected
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(code)
      parcel.writeString(name)
      // The flag travels as an int, 1 for selected and 0 otherwise, and any nonzero value reads
      // back as true.
      parcel.writeInt(if (selected) 1 else 0)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<Province> {
      override fun createFromParcel(parcel: Parcel): Province {
         return Province(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
         )
      }

      override fun newArray(size: Int): Array<Province?> {
         return arrayOfNulls(size)
      }
   }
}
