/*
 * Builds the two navigation actions that leave the order-info screen. One goes to shipping detail
 * with an optional address, and one goes to choosing a shipping contact with no arguments. The
 * address action reports its action id and packs the address into a Bundle under the key
 * "address".
 */
package app.orderinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

class OrderInfoFragmentDirections {
  companion object {
    fun actionOrderInfoFragmentToShippingDetailFragment(address: UserAddress? = null): NavDirections =
        ActionOrderInfoFragmentToShippingDetailFragment(address)

    fun actionOrderInfoFragmentToChooseShippingContactFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderInfoFragment_to_chooseShippingContactFragment)
  }

  data class ActionOrderInfoFragmentToShippingDetailFragment(
    val address: UserAddress? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderInfoFragment_to_shippingDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable wins when UserAddress implements both. If it implements neither, the bundle
      // comes back without the key, while a null address is stored as null.
      if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
        result.putParcelable("address", this.address as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
        result.putSerializable("address", this.address as Serializable?)
      }
      return result
    }
  }
}
