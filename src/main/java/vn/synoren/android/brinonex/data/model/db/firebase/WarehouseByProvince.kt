/*
 * Describes a warehouse grouped by province, with Gson field names for JSON mapping and a
 * hand-written Parcelable form so it can travel in a Parcel. Writing and reading go in one fixed
 * order: code, name, store codes, a count of shippable provinces followed by each province inline,
 * then the terminal. The nested Province and Terminal types parcel themselves, and the outer
 * methods call them in that same order. Any field added on one side must be added on the other at
 * the same position.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WarehouseByProvince constructor(
   @Expose
   @SerializedName("code")
   val code: String = "01",
   @Expose
   @SerializedName("name")
   val name: String = "ha noi",
   @Expose
   @SerializedName("store_codes")
   val store_codes: List<String> = emptyList(),
   @Expose
   @SerializedName("shippable_provinces")
   val shippable_provinces: List<Province> = emptyList(),
   @Expose
   @SerializedName("terminal")
   val terminal: Terminal = Terminal()
) : Parcelable {

   data class Province(
      @Expose
      @SerializedName("code")
      var code: String = "",
      @Expose
      @SerializedName("name")
      var name: String = ""
   ) : Parcelable {

      override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(code)
         parcel.writeString(name)
      }

      override fun describeContents() = 0

      companion object CREATOR : Parcelable.Creator<Province> {
         /**
          * Both strings are read back with !! in the order code then name; the writer stores only
          * non-null values because both fields are non-null.
          */
         override fun createFromParcel(parcel: Parcel) = Province(
            parcel.readString()!!,
            parcel.readString()!!
         )
         override fun newArray(size: Int): Array<Province?> = arrayOfNulls(size)
      }
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(code)
      parcel.writeString(name)
      parcel.writeStringList(store_codes)
      // Provinces are written as a size prefix followed by each item inline
      parcel.writeInt(shippable_provinces.size)
      for (province in shippable_provinces) {
         province.writeToParcel(parcel, 0)
      }
      terminal.writeToParcel(parcel, 0)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<WarehouseByProvince> {
      override fun createFromParcel(parcel: Parcel): WarehouseByProvince {
         // Reads must mirror writeToParcel field by field, since a Parcel carries no field names
         // and a step out of order misassigns every later field.
         val code = parcel.readString()!!
         val name = parcel.readString()!!
         val storeCodes = parcel.createStringArrayList()!!
         var count = parcel.readInt()
         // A negative count, or one larger than the bytes left in the parcel, throws
         // IllegalArgumentException before ArrayList reserves capacity for it.
         require(count >= 0 && count <= parcel.dataAvail()) { "Invalid province count: $count" }
         val provinces = ArrayList<Province>(count)
         // With a count of 2, this consumes two code and name pairs, leaving the terminal string
         // as the next value in the parcel.
         while (count > 0) {
            provinces.add(Province.CREATOR.createFromParcel(parcel))
            count--
         }
         val terminal = Terminal.CREATOR.createFromParcel(parcel)
         return WarehouseByProvince(code, name, storeCodes, provinces, terminal)
      }
      override fun newArray(size: Int): Array<WarehouseByProvince?> = arrayOfNulls(size)
   }

   data class Terminal(
      @Expose
      @SerializedName("android")
      var android: String = ""
   ) : Parcelable {

      override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(android)
      }

      override fun describeContents() = 0

      companion object CREATOR : Parcelable.Creator<Terminal> {
         override fun createFromParcel(parcel: Parcel) = Terminal(parcel.readString()!!)
         override fun newArray(size: Int): Array<Terminal?> = arrayOfNulls(size)
      }
   }
}
