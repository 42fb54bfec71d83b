/*
 * Holds a Gson-mapped category, including the ids of its seller categories, and carries it through
 * an Android Parcel. writeToParcel and CREATOR must walk the fields in one fixed order, because a
 * parcel stores no field names.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Category(
    @Expose
    @SerializedName("id") var id: Int = 0,
    @Expose
    @SerializedName("code") var code: String = "",
    @Expose
    @SerializedName("name") var name: String = "",
    @Expose
    @SerializedName("icon") var icon: String = "",
    @Expose
    @SerializedName("sellerCategories") var sellerCategories: List<Int> = emptyList(),
    @Expose
    @SerializedName("level") var level: Int = 0
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(code)
    parcel.writeString(name)
    parcel.writeString(icon)
    // The list length goes first so the reader knows how many ints follow; an empty list writes
    // just 0.
    parcel.writeInt(sellerCategories.size)
    for (sellerCategory in sellerCategories) {
      parcel.writeInt(sellerCategory)
    }
    parcel.writeInt(level)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
      override fun createFromParcel(parcel: Parcel): Category {
        val id = parcel.readInt()
        val code = parcel.readString()!!
        val name = parcel.readString()!!
        val icon = parcel.readString()!!
        val count = parcel.readInt()
        // With a count of 3, three ints are read into a list sized for them, leaving the parcel
        // positioned at level.
        val sellerCategories = ArrayList<Int>(count).apply {
          repeat(count) {
            add(parcel.readInt())
          }
        }
        // Level is read last, after the list, matching the order it was written.
        return Category(id, code, name, icon, sellerCategories, parcel.readInt())
      }

      override fun newArray(size: Int): Array<Category?> {
        return arrayOfNulls(size)
      }
    }
  }

}
