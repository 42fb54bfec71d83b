/*
 * Turns a navigation argument Bundle into a CompactProductListFragmentArgs value for the compact
 * product list screen. fromBundle reads the six keys one after another. Each optional key that is
 * absent becomes null, and the call fails fast when screenName is missing or null. It then passes
 * the values to the constructor in declaration order.
 */
package app.productlist.compact

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.Brand
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.others.HashMapStringString

/**
 * Only screenName is required; the other five properties default to null. category and menuItem
 * share the MenuItem type but come from separate bundle keys.
 */
data class CompactProductListFragmentArgs(
  val initialQueries: HashMapStringString? = null,
  val includeFilters: Array<String>? = null,
  val screenName: String,
  val category: MenuItem? = null,
  val brand: Brand? = null,
  val menuItem: MenuItem? = null
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompactProductListFragmentArgs {
      // Setting the class loader first lets the Bundle unmarshal the app's own Parcelable or
      // Serializable types such as MenuItem and Brand.
      bundle.setClassLoader(CompactProductListFragmentArgs::class.java.classLoader)
      val initialQueries: HashMapStringString?
      if (bundle.containsKey("initialQueries")) {
        // This check depends only on the class, so it gives the same answer on every call. If
        // HashMapStringString were neither Parcelable nor Serializable, a present key would throw
        // instead of being read.
        if (Parcelable::class.java.isAssignableFrom(HashMapStringString::class.java) ||
            Serializable::class.java.isAssignableFrom(HashMapStringString::class.java)) {
          // The cast is to a nullable type, so a key stored with a null value yields null, while a
          // value of another type throws ClassCastException.
          initialQueries = bundle.get("initialQueries") as HashMapStringString?
        } else {
          throw UnsupportedOperationException(HashMapStringString::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        initialQueries = null
      }
      val includeFilters: Array<String>? =
          if (bundle.containsKey("includeFilters")) bundle.getStringArray("includeFilters") else null
      val screenName: String?
      if (bundle.containsKey("screenName")) {
        screenName = bundle.getString("screenName")
        // A present key with a null value is rejected just like a missing key, because screenName
        // is non-null in the constructor.
        if (screenName == null) {
          throw IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue")
      }
      val category: MenuItem?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(MenuItem::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuItem::class.java)) {
          category = bundle.get("category") as MenuItem?
        } else {
          throw UnsupportedOperationException(MenuItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        category = null
      }
      val brand: Brand?
      if (bundle.containsKey("brand")) {
        if (Parcelable::class.java.isAssignableFrom(Brand::class.java) ||
            Serializable::class.java.isAssignableFrom(Brand::class.java)) {
          brand = bundle.get("brand") as Brand?
        } else {
          throw UnsupportedOperationException(Brand::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        brand = null
      }
      val menuItem: MenuItem?
      if (bundle.containsKey("menuItem")) {
        if (Parcelable::class.java.isAssignableFrom(MenuItem::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuItem::class.java)) {
          menuItem = bundle.get("menuItem") as MenuItem?
        } else {
          throw UnsupportedOperationException(MenuItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        menuItem = null
      }
      return CompactProductListFragmentArgs(initialQueries, includeFilters, screenName, category, brand, menuItem)
    }
  }
}
