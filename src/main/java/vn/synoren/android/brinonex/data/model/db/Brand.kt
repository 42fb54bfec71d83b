/*
 * Holds a brand with Gson-mapped fields, lets list diffing match items by id and compare their
 * contents, and writes itself to an Android Parcel in the order id, name, code, which CREATOR
 * reads back in that same order.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Brand(
    @Expose @SerializedName("id") var id: Int = 0,
    @Expose @SerializedName("name") var name: String = "",
    @Expose @SerializedName("code") var code: String = ""
) : DiffItem, Parcelable {

  /**
   * Items share a key only when the other item is a Brand with an equal id; name and code are
   * ignored here.
   */
  override fun isSameKeyTo(other: DiffItem): Boolean {
    return other is Brand && id == other.id
  }

  override fun isSameContentTo(other: DiffItem): Boolean {
    return other == this
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeString(code)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
      override fun createFromParcel(parcel: Parcel): Brand {
        return Brand(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<Brand?> {
        return arrayOfNulls(size)
      }
    }
  }

}
