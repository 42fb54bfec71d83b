/*
 * Wraps one source object, either a menu category, a product or a banner, in one of five sealed
 * subtypes that can be sent through a Parcel. Each subtype writes only its wrapped object to the
 * parcel and reads it back through that object's own creator. The parcel therefore carries no mark
 * of which subtype wrote it, so bytes can only be read back by the CREATOR of the same subtype
 * that wrote them. Because the class is sealed, a when over it can cover every kind.
 */
package vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct

import android.os.Parcel
import android.os.Parcelable
import vn.synoren.android.brinonex.data.model.db.Banner
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product

sealed class SimpleProductType : Parcelable {
    class TopPromotionType(val category: MenuItem) : SimpleProductType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Hands the parcel to the category's own writer with flags 0, so the incoming flags
            // are not passed on; the bytes written must match what MenuItem.CREATOR reads in
            // createFromParcel.
            category.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class TopPromotionTypeCreator : Parcelable.Creator<TopPromotionType> {
            override fun createFromParcel(parcel: Parcel): TopPromotionType {
                // Reads only the fields MenuItem wrote, with no subtype tag before them, so this
                // creator must only be used on a parcel written by a TopPromotionType.
                val category = MenuItem.CREATOR.createFromParcel(parcel)
                return TopPromotionType(category)
            }

            override fun newArray(size: Int): Array<TopPromotionType?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR = TopPromotionTypeCreator()
        }
    }

    class RecommendType(val category: MenuItem) : SimpleProductType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same layout as TopPromotionType: only the category's fields. For the same category
            // the two subtypes write identical bytes, and only the creator used decides which
            // subtype comes back.
            category.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class RecommendTypeCreator : Parcelable.Creator<RecommendType> {
            override fun createFromParcel(parcel: Parcel): RecommendType {
                val category = MenuItem.CREATOR.createFromParcel(parcel)
                return RecommendType(category)
            }

            override fun newArray(size: Int): Array<RecommendType?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR = RecommendTypeCreator()
        }
    }

    class SameBrandType(val product: Product) : SimpleProductType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            product.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class SameBrandTypeCreator : Parcelable.Creator<SameBrandType> {
            override fun createFromParcel(parcel: Parcel): SameBrandType {
                // Gets Product's creator through kotlinx.parcelize; its read order must match what
                // product.writeToParcel put in the parcel above.
                val product = kotlinx.parcelize.parcelableCreator<Product>().createFromParcel(parcel)
                return SameBrandType(product)
            }

            override fun newArray(size: Int): Array<SameBrandType?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR = SameBrandTypeCreator()
        }
    }

    class SimilarType(val product: Product) : SimpleProductType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            product.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class SimilarTypeCreator : Parcelable.Creator<SimilarType> {
            override fun createFromParcel(parcel: Parcel): SimilarType {
                val product = kotlinx.parcelize.parcelableCreator<Product>().createFromParcel(parcel)
                return SimilarType(product)
            }

            override fun newArray(size: Int): Array<SimilarType?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR = SimilarTypeCreator()
        }

    }

    class BannerType(val banner: Banner) : SimpleProductType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            banner.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class BannerTypeCreator : Parcelable.Creator<BannerType> {

            override fun createFromParcel(parcel: Parcel): BannerType {
                // Banner.CREATOR has to read exactly what banner.writeToParcel wrote in
                // writeToParcel above.
                val banner = Banner.CREATOR.createFromParcel(parcel)
                return BannerType(banner)
            }

            override fun newArray(size: Int): Array<BannerType?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR = BannerTypeCreator()
        }
    }
}
