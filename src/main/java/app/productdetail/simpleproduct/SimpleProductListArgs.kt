/*
 * Holds the optional product-type argument for the simple product list and reads it back from a
 * Bundle, with equality based on that type.
 */
package app.productdetail.simpleproduct

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductType

class SimpleProductListArgs(
        val type: SimpleProductType? = null
) {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SimpleProductListArgs = ArgsFactory.parse(bundle)

    object ArgsFactory {
      @JvmStatic
      fun parse(bundle: Bundle): SimpleProductListArgs {
        // Sets the class loader so the Bundle can unmarshal the SimpleProductType value.
        bundle.setClassLoader(SimpleProductListArgs::class.java.classLoader)
        return SimpleProductListArgs(
                with(bundle) {
                  // A missing key gives a null type. A present key is read and cast, and the check
                  // throws UnsupportedOperationException only when SimpleProductType is neither
                  // Parcelable nor Serializable.
                  if (containsKey("type")) {
                    if (Parcelable::class.java.isAssignableFrom(SimpleProductType::class.java) ||
                            Serializable::class.java.isAssignableFrom(SimpleProductType::class.java)) {
                      get("type") as SimpleProductType?
                    } else {
                      throw UnsupportedOperationException(
                              "${SimpleProductType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                  } else {
                    null
                  }
                }
        )
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality needs the exact same runtime class and then compares only type; hashCode matches it
    // by using the type's hash, or 0 for null.
    if (other?.javaClass != javaClass) return false

    other as SimpleProductListArgs
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    return type?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "SimpleProductListFragmentArgs(" +
            "type=$type" +
            ")"
  }
}
