/*
 * Navigation directions to the attributes screen, carrying an array of attribute groups under the
 * key "attributes". Passing the array to putParcelableArray needs AttributeGroup to be Parcelable
 * at compile time.
 */
package app.productdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.util.Arrays
import vn.synoren.android.brinonex.data.model.db.Product

class ProductAttributesAction(
  val attributes: Array<Product.AttributeGroup>
) : NavDirections {
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putParcelableArray("attributes", this.attributes)
    return result
  }

  override fun getActionId(): Int = R.id.action_productDetailFragment_to_productAttributesFragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ProductAttributesAction

    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash is computed from the array's elements, not from its identity.
    var result = Arrays.hashCode(attributes)
    return result
  }

  override fun toString(): String {
    // Arrays.toString prints each element rather than the array reference.
    return "ActionProductDetailFragmentToProductAttributesFragment(attributes=${Arrays.toString(attributes)}" + ")"
  }
}
