/*
 * Holds the tab index the order management screen opens on. The class loader is set on the bundle
 * first, and a bundle without the initialTab key gives -1, the same as the default.
 */
package app.order.management.tabs

import android.os.Bundle

data class OrderManagementFragmentArgs(val initialTab: Int = -1) {

    @Suppress("MagicNumber")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderManagementFragmentArgs {
            bundle.classLoader = OrderManagementFragmentArgs::class.java.classLoader
            return OrderManagementFragmentArgs(
                if (bundle.containsKey("initialTab")) bundle.getInt("initialTab") else -1
            )
        }
    }

}
