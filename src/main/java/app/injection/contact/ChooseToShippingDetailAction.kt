/*
 * Navigation action from the contact chooser to the shipping detail screen, carrying an optional
 * address.
 */
package app.injection.contact

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

data class ChooseToShippingDetailAction(
    val address: UserAddress? = null
) : NavDirections {
    override fun getActionId() = R.id.action_chooseShippingContactFragment_to_shippingDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments() = Bundle().apply {
        // Chooses the bundle method from UserAddress's runtime class, under the key "address". If
        // the class implements neither interface, the bundle stays empty. A null address is stored
        // as null.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
            putParcelable("address", address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
            putSerializable("address", address as Serializable?)
        }
    }

    override fun toString(): String {
        return "ActionChooseShippingContactFragmentToShippingDetailFragment(address=$address)"
    }
}
