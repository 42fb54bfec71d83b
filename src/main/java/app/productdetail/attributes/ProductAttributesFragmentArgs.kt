/*
 * Carries the attribute groups for the attributes screen and rebuilds them from a navigation
 * Bundle, throwing IllegalArgumentException when the key is missing or holds null.
 */
package app.productdetail.attributes

import android.os.Bundle
import vn.synoren.android.brinonex.data.model.db.Product

data class ProductAttributesFragmentArgs(
  val attributes: Array<Product.AttributeGroup>
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductAttributesFragmentArgs {
      bundle.setClassLoader(ProductAttributesFragmentArgs::class.java.classLoader)
      val __attributes : Array<Product.AttributeGroup>
      if (bundle.containsKey("attributes")) {
        // The stored Parcelable array is copied element by element into a typed array; an element
        // of another type fails the cast.
        val __array = bundle.getParcelableArray("attributes")
        if (__array != null) {
          __attributes = Array(__array.size) { _idx -> __array[_idx] as Product.AttributeGroup }
        } else {
          throw IllegalArgumentException("Argument \"attributes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"attributes\" is missing and does not have an android:defaultValue")
      }
      return ProductAttributesFragmentArgs(__attributes)
    }
  }
}
