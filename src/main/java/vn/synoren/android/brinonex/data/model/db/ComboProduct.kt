/*
 * Pairs a product with a combo price and the promotion definitions applied to it, for list diffing
 * and Android Parcel transport. Writing nests the product's own parcel form, then the price, then
 * a counted list of promotions, and reading takes them back in that order.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffItem

data class ComboProduct(
    val product: Product,
    val price: Double,
    val appliedPromotion: List<Promotion.Definition>
) : DiffItem, Parcelable {

  override fun isSameKeyTo(other: DiffItem): Boolean {
    // Items match by product sku, so a change in price or promotions shows up as a content change
    // rather than as a new item.
    return (other as? ComboProduct)?.let { it.product.sku == product.sku } ?: false
  }

  override fun isSameContentTo(other: DiffItem): Boolean {
    return (other as? ComboProduct)?.let { it == this } ?: false
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    product.writeToParcel(parcel, 0)
    parcel.writeDouble(price)
    parcel.writeInt(appliedPromotion.size)
    appliedPromotion.forEach { it.writeToParcel(parcel, 0) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ComboProduct> = object : Parcelable.Creator<ComboProduct> {
      override fun createFromParcel(parcel: Parcel): ComboProduct {
        // Reads the product's data first, leaving the parcel at the price that was written after
        // it.
        val product = kotlinx.parcelize.parcelableCreator<Product>().createFromParcel(parcel) as Product
        val price = parcel.readDouble()
        val count = parcel.readInt()
        val appliedPromotion = ArrayList<Promotion.Definition>(count).apply {
          repeat(count) {
            add(Promotion.Definition.CREATOR.createFromParcel(parcel) as Promotion.Definition)
          }
        }
        return ComboProduct(product, price, appliedPromotion)
      }

      override fun newArray(size: Int): Array<ComboProduct?> {
        return arrayOfNulls(size)
      }
    }
  }
}
