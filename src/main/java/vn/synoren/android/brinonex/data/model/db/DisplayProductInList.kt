/*
 * Turns a Product into the flat set of fields a list row shows and carries them across Android
 * Parcels. initialize picks each field from the Product and falls back to a default when a source
 * is missing. writeToParcel and DisplayProductInListCreator must agree on field order, because a
 * Parcel stores values by position with no keys. Both lists are written as a count followed by
 * their elements, so the reader knows how many elements to pull back.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import app.cart.quickbuy.ProductItem

/**
 * [DisplayProductInList] holds the product information shown in a product list.
 */
data class DisplayProductInList(
    override val name: String = "",
    override val finalPrice: Double = INVALID_PRICE,
    override val supplierPrice: Double = INVALID_PRICE,
    override val status: String = "",
    override val image: Product.ProductImage = Product.ProductImage(),
    override val hasGift: Boolean = false,
    override val avgRating: Float = 0.0f,
    override val flashSaleTotal: Int = 0,
    override val flashSaleUsed: Int = 0,
    override val variantDescription: String = "",
    override val appliedPromotion: List<Promotion.Definition> = emptyList(),
    override val bundleItems: List<ComboProduct> = emptyList()
) : ProductItem(
        name,
        finalPrice,
        supplierPrice,
        status,
        image,
        hasGift,
        avgRating,
        flashSaleTotal,
        flashSaleUsed,
        variantDescription,
        appliedPromotion,
        bundleItems
    ),
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel field by field. A Parcel has no Boolean write
     * here, so hasGift goes out as 1 or 0 and is read back as true for any nonzero value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(finalPrice)
        parcel.writeDouble(supplierPrice)
        parcel.writeString(status)
        image.writeToParcel(parcel, 0)
        parcel.writeInt(if (hasGift) 1 else 0)
        parcel.writeFloat(avgRating)
        parcel.writeInt(flashSaleTotal)
        parcel.writeInt(flashSaleUsed)
        parcel.writeString(variantDescription)
        // The count comes before the elements so the creator's repeat loop reads exactly that
        // many; an empty list writes only 0.
        parcel.writeInt(appliedPromotion.size)
        appliedPromotion.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(bundleItems.size)
        bundleItems.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        /**
         * Sentinel default for both price fields when no price is given.
         */
        const val INVALID_PRICE = -1.0

        @JvmField
        val CREATOR: Parcelable.Creator<DisplayProductInList> = DisplayProductInListCreator()

        /**
         * Builds a list entry from a Product. Promotions and bundle items are not read here, so
         * those two fields keep their empty-list defaults.
         */
        fun initialize(product: Product): DisplayProductInList {
            val name = getProductName(product)
            // Only the first promotion price is used. With no promotion prices the final price is
            // 0.0, whereas a missing supplier sale price becomes -1.0, the same value as
            // INVALID_PRICE.
            val finalPrice = product.promotionPrices.firstOrNull()?.bestPrice ?: 0.0
            val supplierPrice = product.price.supplierSalePrice ?: -1.0
            val status = findProductStatus(product)

            val image = getHighestPriorityImage(product)

            val hasGift = findHasGiftOrNot(product)

            val avgRating = product.rating.averagePoint?.toFloat() ?: 0.0f
            // Both flash-sale counts come from the first flash sale only; with an empty list both
            // stay 0.
            val flashSaleTotal = product.flashSales.getOrNull(0)?.total ?: 0

            val flashSaleUsed = product.flashSales.getOrNull(0)?.used ?: 0
            val variantDescription = getVariantDescription(product)

            return DisplayProductInList(
                name,
                finalPrice,
                supplierPrice,
                status,
                image,
                hasGift,
                avgRating,
                flashSaleTotal,
                flashSaleUsed,
                variantDescription
            )
        }
    }

    class DisplayProductInListCreator : Parcelable.Creator<DisplayProductInList> {
        /**
         * Reads in exactly the order writeToParcel wrote. The image is rebuilt through the
         * parcelize creator for ProductImage, matching image.writeToParcel on the write side.
         */
        override fun createFromParcel(parcel: Parcel) = DisplayProductInList(
            name = parcel.readString(),
            finalPrice = parcel.readDouble(),
            supplierPrice = parcel.readDouble(),
            status = parcel.readString(),
            image = kotlinx.parcelize.parcelableCreator<Product.ProductImage>().createFromParcel(parcel),
            hasGift = (parcel.readInt() != 0),
            avgRating = parcel.readFloat(),
            flashSaleTotal = parcel.readInt(),
            flashSaleUsed = parcel.readInt(),
            variantDescription = parcel.readString(),
            appliedPromotion = mutableListOf<Promotion.Definition>().apply {
                // Reads the count written before the elements, then one Definition per pass; for a
                // stored count of 2 it calls createFromParcel twice.
                repeat(parcel.readInt()) {
                    add(Promotion.Definition.CREATOR.createFromParcel(parcel))
                }
            },
            bundleItems = mutableListOf<ComboProduct>().apply {
                repeat(parcel.readInt()) {
                    add(ComboProduct.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<DisplayProductInList?> {
            return arrayOfNulls(size)
        }
    }
}
