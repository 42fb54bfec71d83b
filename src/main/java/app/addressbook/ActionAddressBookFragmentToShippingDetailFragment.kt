/*
 * Carries an optional UserAddress as the argument for navigating from the address book to the
 * shipping detail screen. getActionId names the navigation action, getArguments packs the address
 * into a Bundle under the key "address", and equals, hashCode and toString all depend on that one
 * field.
 */
package app.addressbook

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

class ActionAddressBookFragmentToShippingDetailFragment(
    val address: UserAddress? = null
) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_addressBookFragment_to_shippingDetailFragment

    override fun getArguments(): Bundle {
            val bundle = Bundle()
            // The storage method is chosen by checking UserAddress's class at runtime. If it is
            // neither Parcelable nor Serializable, the bundle stays empty. A null address is still
            // written under the key when the type qualifies.
            if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                bundle.putParcelable("address", this.address as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                bundle.putSerializable("address", this.address as Serializable?)
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAddressBookFragmentToShippingDetailFragment) return false

        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        // A null address hashes to 0, which agrees with equals treating two null addresses as
        // equal.
        return address?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionAddressBookFragmentToShippingDetailFragment(address=$address)"
    }
}
