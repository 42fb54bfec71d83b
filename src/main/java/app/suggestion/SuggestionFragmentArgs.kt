/*
 * Navigation arguments for the suggestion screen, read back from a Bundle. Category is required
 * but may hold null, and suggestion is optional. fromBundle sets the bundle's class loader before
 * reading so that parcelled model classes can be resolved. It then checks that each model type is
 * Parcelable or Serializable and casts the stored value.
 */
package app.suggestion

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Suggestion

data class SuggestionFragmentArgs(
  val category: MenuItem?,
  val suggestion: Suggestion?
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuggestionFragmentArgs {
      var __category : MenuItem? = null
      var __suggestion : Suggestion? = null
      bundle.classLoader = SuggestionFragmentArgs::class.java.classLoader
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(MenuItem::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuItem::class.java)) {
          __category = bundle.get("category") as MenuItem?
        } else {
          throw UnsupportedOperationException(MenuItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing category key fails with IllegalArgumentException. A key that is present with a
        // null value gives a null category.
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      // With no suggestion key, the suggestion stays null instead of failing.
      if (bundle.containsKey("suggestion")) {
        if (Parcelable::class.java.isAssignableFrom(Suggestion::class.java) ||
            Serializable::class.java.isAssignableFrom(Suggestion::class.java)) {
          __suggestion = bundle.get("suggestion") as Suggestion?
        } else {
          throw UnsupportedOperationException(Suggestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      return SuggestionFragmentArgs(__category, __suggestion)
    }
  }
}
