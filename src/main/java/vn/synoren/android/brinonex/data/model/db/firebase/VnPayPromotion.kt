/*
 * Holds a promotion with a coupon code, nested benefit and date objects and an extra condition
 * string, each with a default. writeToParcel writes the coupon, has each nested object append its
 * fields to the same parcel, and ends with the extra condition.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VnPayPromotion(
    @Expose @SerializedName("coupon") var coupon: String = "",
    @Expose @SerializedName("benefit") var benefit: Benefit = Benefit(),
    @Expose @SerializedName("date") var date: PromotionDate = PromotionDate(),
    @Expose @SerializedName("extraCondition") var extraCondition:String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = VnPayPromotionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coupon)
        benefit.writeToParcel(dest,0)
        date.writeToParcel(dest,0)
        dest.writeString(extraCondition)
    }
}
