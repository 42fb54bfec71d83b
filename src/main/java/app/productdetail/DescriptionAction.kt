/*
 * Navigation directions from the product detail screen to the description screen, carrying one
 * SeoInfo. getArguments packs it into a Bundle under "seoInfo", choosing Parcelable or
 * Serializable by checking the class at runtime. Equality and hash depend on seoInfo alone, so two
 * actions with equal SEO info compare equal.
 */
package app.productdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.Product

class DescriptionAction(
  val seoInfo: Product.SeoInfo
) : NavDirections {
  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun getArguments(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Product.SeoInfo::class.java)) {
      result.putParcelable("seoInfo", this.seoInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product.SeoInfo::class.java)) {
      result.putSerializable("seoInfo", this.seoInfo as Serializable)
    } else {
      // This is thrown when the Bundle is built, not when the action is constructed.
      throw UnsupportedOperationException(Product.SeoInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun getActionId(): Int = R.id.action_productDetailFragment_to_productDescriptionFragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The classes must match exactly, so a subclass instance never equals this one.
    if (other?.javaClass != javaClass) return false

    other as DescriptionAction

    if (seoInfo != other.seoInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = seoInfo.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionProductDetailFragmentToProductDescriptionFragment(seoInfo=$seoInfo)"
  }
}
