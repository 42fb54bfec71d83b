/*
 * Rebuilds the product detail screen's arguments from a Bundle. The entry point is fromBundle,
 * which requires a non-null "product" entry and throws otherwise. Equality, hash and text all come
 * from the product alone.
 */
package app.productdetail

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.Product

class ProductDetailFragmentArgs(
  val product: Product
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ProductDetailFragmentArgs

    if (product != other.product) return false

    return true
  }

  override fun hashCode(): Int {
    return product.hashCode()
  }

  override fun toString(): String {
    return "ProductDetailFragmentArgs(product=$product)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // The class loader is set so the stored product can be unmarshalled with the app's classes.
      bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
      val __product : Product?
      if (bundle.containsKey("product")) {
        // Product is accepted only if it is Parcelable or Serializable. The check runs at runtime,
        // on every call.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __product = bundle.get("product") as Product?
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key always throws.
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__product)
    }
  }
}
