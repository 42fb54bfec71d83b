/*
 * Models a selectable district keyed by its code, compared in diffed lists and passed between
 * components as a Parcelable. Its three fields are written and read in the same order.
 */
package vn.synoren.android.brinonex.data.model.db.location

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffItem
import app.order.item.selection.AbstractSelectableItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class District(
   @Expose
   @SerializedName("code")
   override val code: String,
   @Expose
   @SerializedName("name")
   override val name: String,
   override var selected: Boolean = false
) : AbstractSelectableItem(), Parcelable {

   /**
    * Identity rests on code alone, so two entries with the same code but different names count as
    * the same item.
    */
   override fun isSameKeyTo(other: DiffItem): Boolean {
      return other is District && other.code == code
   }

   /**
    * Name is not compared, so a change in selection state alone marks the content as changed.
    */
   override fun isSameContentTo(other: DiffItem): Boolean {
      return other is District && other.code == code && other.selected == selected
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(code)
      parcel.writeString(name)
      // Selection is stored as 1 or 0 and restored by comparing the int against zero.
      parcel.writeInt(if (selected) 1 else 0)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<District> {
      override fun createFromParcel(parcel: Parcel): District {
         return District(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
         )
      }

      override fun newArray(size: Int): Array<District?> {
         return arrayOfNulls(size)
      }
   }
}
