/*
 * Holds the arguments of the product images screen, the chosen image and the full image array, and
 * rebuilds them from a navigation Bundle. fromBundle reads each key in turn and throws instead of
 * returning partial arguments. A missing key or a null value gives IllegalArgumentException. An
 * image type that is neither Parcelable nor Serializable gives UnsupportedOperationException.
 */
package app.product.image

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.Product

data class ProductImagesFragmentArgs(
  val productImage: Product.ProductImage,
  val productImages: Array<Product.ProductImage>
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductImagesFragmentArgs {
      // Setting this class's loader on the bundle lets the parcelled product types be resolved
      // when the bundle is unmarshalled.
      bundle.setClassLoader(ProductImagesFragmentArgs::class.java.classLoader)
      val __productImage : Product.ProductImage?
      if (bundle.containsKey("productImage")) {
        // The type check runs only when the key is present, because bundle.get returns an untyped
        // value that is then cast to the image type.
        if (Parcelable::class.java.isAssignableFrom(Product.ProductImage::class.java) || Serializable::class.java.isAssignableFrom(Product.ProductImage::class.java)) {
          __productImage = bundle.get("productImage") as Product.ProductImage?
        } else {
          throw UnsupportedOperationException(Product.ProductImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productImage == null) {
          throw IllegalArgumentException("Argument \"productImage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productImage\" is missing and does not have an android:defaultValue")
      }
      val __productImages : Array<Product.ProductImage>
      if (bundle.containsKey("productImages")) {
        // A Parcelable array comes back as Parcelable elements, so each is cast into a new typed
        // array; an element of another type fails with ClassCastException.
        val __array = bundle.getParcelableArray("productImages")
        if (__array != null) {
          __productImages = Array(__array.size) { _idx -> __array[_idx] as Product.ProductImage }
        } else {
          throw IllegalArgumentException("Argument \"productImages\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productImages\" is missing and does not have an android:defaultValue")
      }
      return ProductImagesFragmentArgs(__productImage, __productImages)
    }
  }
}
