/*
 * Reads a VnPayPromotion back in write order: the coupon string, then Benefit and PromotionDate
 * through their own creators on the same parcel, then the extra condition.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable

class VnPayPromotionCreator: Parcelable.Creator<VnPayPromotion> {

    override fun newArray(size: Int): Array<VnPayPromotion?> {
        return arrayOfNulls((size))
    }

    override fun createFromParcel(source: Parcel): VnPayPromotion {
        return VnPayPromotion(source.readString()!!, Benefit.CREATOR.createFromParcel(source), PromotionDate.CREATOR.createFromParcel(source),source.readString()!!)
    }
}
