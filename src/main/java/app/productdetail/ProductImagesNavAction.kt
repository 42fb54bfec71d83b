/*
 * Navigation directions to the image gallery. They carry the selected image and the full image
 * array. getArguments stores the single image as a Parcelable or a Serializable, whichever the
 * runtime class check finds first, and stores the array as a Parcelable array. Equality and hash
 * use both fields.
 */
package app.productdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import java.util.Arrays
import vn.synoren.android.brinonex.data.model.db.Product

class ProductImagesNavAction(
  val productImage: Product.ProductImage,
  val productImages: Array<Product.ProductImage>
) : NavDirections {
  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun getArguments(): Bundle {
    val result = Bundle()
    // Parcelable wins when ProductImage implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(Product.ProductImage::class.java)) {
      result.putParcelable("productImage", this.productImage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product.ProductImage::class.java)) {
      result.putSerializable("productImage", this.productImage as Serializable)
    } else {
      // This is thrown only when the Bundle is built, at navigation time.
      throw UnsupportedOperationException(Product.ProductImage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putParcelableArray("productImages", this.productImages)
    return result
  }

  override fun getActionId(): Int = R.id.action_productDetailFragment_to_productImagesFragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The classes must match exactly, so a subclass is never equal.
    if (other?.javaClass != javaClass) return false

    other as ProductImagesNavAction

    if (productImage != other.productImage) return false
    if (productImages != other.productImages) return false

    return true
  }

  override fun hashCode(): Int {
    var result = productImage.hashCode()
    // The two hashes are combined by multiplying the first by 31, so image A with list L hashes
    // differently from the same values in other roles.
    result = 31 * result + Arrays.hashCode(productImages)
    return result
  }

  override fun toString(): String {
    // The array is printed element by element through Arrays.toString.
    return "ActionProductDetailFragmentToProductImagesFragment(productImage=$productImage," +
        " productImages=${Arrays.toString(productImages)})"
  }
}
