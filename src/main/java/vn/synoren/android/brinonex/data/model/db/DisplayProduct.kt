/*
 * Builds a display-ready product snapshot from a Product and an optional current promotion, and
 * passes it between Android components as a Parcelable. initialize runs one price estimation and
 * takes the final price, applied promotions and combo items from it. The other fields come
 * straight from the product or from helper lookups. writeToParcel and CREATOR must handle the
 * fields in exactly the same order, with each list written as its size followed by its elements.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import app.cart.quickbuy.ProductItem
import app.pricing.estimate.EstimationBuilder.buildEstimation

data class DisplayProduct(
    override val name: String = "",
    override val finalPrice: Double = INVALID_PRICE,
    override val supplierPrice: Double = INVALID_PRICE,
    override val status: String = "",
    override val image: Product.ProductImage = Product.ProductImage(),
    override val hasGift: Boolean = false,
    override val avgRating: Float = 0F,
    override val flashSaleTotal: Int = 0,
    override val flashSaleUsed: Int = 0,
    override val variantDescription: String = "",
    override var appliedPromotion: List<Promotion.Definition> = emptyList(),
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
), Parcelable {

    companion object {

        /**
         * Marks a missing price. It is the default for both price fields and the fallback when
         * supplierSalePrice is null.
         */
        const val INVALID_PRICE = -1.0

        fun initialize(product: Product, currentPromotion: Promotion.Definition?): DisplayProduct {
            // The estimation is computed once, with pFlag false, and shared by the three extract
            // calls below so their results agree.
            val estimation = buildEstimation(
                pProduct = product,
                pPromotion = currentPromotion,
                pFlag = false
            )
            return DisplayProduct(
                name = getProductName(product),
                status = findProductStatus(product),
                image = getHighestPriorityImage(product),
                avgRating = product.rating.averagePoint?.toFloat() ?: 0F,
                finalPrice = extractFinalPrice(estimation),
                supplierPrice = product.price.supplierSalePrice ?: INVALID_PRICE,
                hasGift = findHasGiftOrNot(product),
                flashSaleTotal = product.flashSales.getOrNull(0)?.total ?: 0,
                flashSaleUsed = product.flashSales.getOrNull(0)?.used ?: 0,
                variantDescription = getVariantDescription(product),
                appliedPromotion = extractAppliedPromotions(estimation),
                bundleItems = extractComboItems(estimation)
            )
        }

        /**
         * Reads fields in the order writeToParcel writes them. The non-null assertions rely on the
         * writer having stored non-null strings.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<DisplayProduct> {
            override fun createFromParcel(parcel: Parcel): DisplayProduct {
                return DisplayProduct(
                    name = parcel.readString()!!,
                    finalPrice = parcel.readDouble(),
                    supplierPrice = parcel.readDouble(),
                    status = parcel.readString()!!,
                    image = kotlinx.parcelize.parcelableCreator<Product.ProductImage>().createFromParcel(parcel),
                    hasGift = parcel.readInt() != 0,
                    avgRating = parcel.readFloat(),
                    flashSaleTotal = parcel.readInt(),
                    flashSaleUsed = parcel.readInt(),
                    variantDescription = parcel.readString()!!,
                    appliedPromotion = mutableListOf<Promotion.Definition>().apply {
                        // Reads the count written before the elements. For example, 2 means two
                        // promotion definitions follow, and 0 reads none.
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
            }

            override fun newArray(size: Int): Array<DisplayProduct?> {
                // Entries stay null until the framework fills them.
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeDouble(finalPrice)
            writeDouble(supplierPrice)
            writeString(status)
            // The image is written inline, so the reader rebuilds it with its own parcelable
            // creator at the same position.
            image.writeToParcel(this, 0)
            writeInt(if (hasGift) 1 else 0)
            writeFloat(avgRating)
            writeInt(flashSaleTotal)
            writeInt(flashSaleUsed)
            writeString(variantDescription)
            // The size goes first so the reader knows how many elements to read. An empty list
            // writes only 0.
            writeInt(appliedPromotion.size)
            appliedPromotion.forEach {
                it.writeToParcel(this, 0)
            }
            writeInt(bundleItems.size)
            bundleItems.forEach {
                it.writeToParcel(this, 0)
            }
        }
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
