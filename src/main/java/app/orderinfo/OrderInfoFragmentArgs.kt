/*
 * Rebuilds the order-info screen's one optional argument from a navigation Bundle. When the key is
 * absent, the data is null.
 */
package app.orderinfo

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.others.AppOrderInfoData

data class OrderInfoFragmentArgs(
  val appOrderInfoData: AppOrderInfoData? = null
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderInfoFragmentArgs {
      // Setting the class loader lets the bundle unmarshal AppOrderInfoData using the app's
      // classes.
      bundle.classLoader = OrderInfoFragmentArgs::class.java.classLoader
      val __appOrderInfoData : AppOrderInfoData?
      if (bundle.containsKey("appOrderInfoData")) {
        // The type check runs only when the key exists. A type that is neither Parcelable nor
        // Serializable throws instead of being cast.
        if (Parcelable::class.java.isAssignableFrom(AppOrderInfoData::class.java) ||
            Serializable::class.java.isAssignableFrom(AppOrderInfoData::class.java)) {
          __appOrderInfoData = bundle.get("appOrderInfoData") as AppOrderInfoData?
        } else {
          throw UnsupportedOperationException(AppOrderInfoData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __appOrderInfoData = null
      }
      return OrderInfoFragmentArgs(__appOrderInfoData)
    }
  }
}
