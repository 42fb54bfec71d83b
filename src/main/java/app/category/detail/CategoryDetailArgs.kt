/*
 * Rebuilds the screen's one required argument, a MenuItem under the key "category", from a
 * navigation Bundle. fromBundle fails fast instead of returning partial args: a missing key or a
 * null value throws IllegalArgumentException, and a MenuItem type that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package app.category.detail

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.MenuItem

data class CategoryDetailArgs(
    val category: MenuItem
) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryDetailArgs {
            // Sets the class loader so the Bundle can unparcel the app's own MenuItem class.
            bundle.setClassLoader(CategoryDetailArgs::class.java.classLoader)
            val __category : MenuItem?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(MenuItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(MenuItem::class.java)) {
                    __category = bundle.get("category") as MenuItem?
                } else {
                    throw UnsupportedOperationException(MenuItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return CategoryDetailArgs(__category)
        }
    }
}
