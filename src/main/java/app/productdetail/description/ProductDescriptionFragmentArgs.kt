/*
 * Carries the SEO info for the description screen and rebuilds it from a navigation Bundle. A
 * missing key or a null value throws IllegalArgumentException. A SeoInfo type that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException, so partial arguments are never
 * returned.
 */
package app.productdetail.description

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.Product

data class ProductDescriptionFragmentArgs(
  val seoInfo: Product.SeoInfo
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDescriptionFragmentArgs {
      // Setting this class's loader lets the parcelled SeoInfo be resolved when the bundle is
      // read.
      bundle.setClassLoader(ProductDescriptionFragmentArgs::class.java.classLoader)
      val __seoInfo : Product.SeoInfo?
      if (bundle.containsKey("seoInfo")) {
        // The type check comes before reading, because bundle.get returns an untyped value that is
        // then cast to SeoInfo.
        if (Parcelable::class.java.isAssignableFrom(Product.SeoInfo::class.java) || Serializable::class.java.isAssignableFrom(Product.SeoInfo::class.java)) {
          __seoInfo = bundle.get("seoInfo") as Product.SeoInfo?
        } else {
          throw UnsupportedOperationException(Product.SeoInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__seoInfo == null) {
          throw IllegalArgumentException("Argument \"seoInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seoInfo\" is missing and does not have an android:defaultValue")
      }
      return ProductDescriptionFragmentArgs(__seoInfo)
    }
  }
}
