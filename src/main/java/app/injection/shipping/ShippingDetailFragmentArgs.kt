/*
 * Turns a Bundle into the navigation arguments for the shipping detail screen, which carry one
 * optional UserAddress stored under "address". The address stays null when the key is absent or
 * when null is stored under it.
 */
package app.injection.shipping

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

data class ShippingDetailFragmentArgs(val address: UserAddress? = null) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShippingDetailFragmentArgs {
            var row: UserAddress? = null
            // The class loader is set first so the stored address can be unmarshalled as this
            // app's UserAddress class.
            bundle.setClassLoader(ShippingDetailFragmentArgs::class.java.classLoader)
            if ((bundle.containsKey("address"))) {
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) || Serializable::class.java.isAssignableFrom(
                        UserAddress::class.java
                    )
                ) {
                    row = bundle["address"] as UserAddress?
                } else {
                    throw UnsupportedOperationException(UserAddress::class.java.name + " must implement Parcelable or Serializable or must"
                            + " be an Enum.")
                }
            }
            return ShippingDetailFragmentArgs(row)
        }
    }
}
