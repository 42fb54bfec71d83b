/*
 * Builds navigation arguments from a Bundle by reading an optional Suggestion under the
 * "suggestion" key. The result is null when the key is absent or maps to null.
 */
package app.ui.productlist

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.Suggestion

data class ProductListFragmentArgs(
        val suggestion: Suggestion? = null
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            // Sets the class loader so the stored Suggestion can be restored from the bundle.
            bundle.setClassLoader(ProductListFragmentArgs::class.java.classLoader)
            val __outSuggestion : Suggestion?
            if (bundle.containsKey("suggestion")) {
                // A Suggestion is read only if it is Parcelable or Serializable; otherwise a
                // present key throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Suggestion::class.java) ||
                        Serializable::class.java.isAssignableFrom(Suggestion::class.java)) {
                    __outSuggestion = bundle.get("suggestion") as Suggestion?
                } else {
                    throw UnsupportedOperationException(Suggestion::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __outSuggestion = null
            }
            return ProductListFragmentArgs(__outSuggestion)
        }
    }
}
