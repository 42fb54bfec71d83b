/*
 * Lists each Android permission the app requests with its request code and the string resource
 * that explains it to the user.
 */
package app.gson

import android.Manifest
import com.lifeisblue.R

data class AppPermission(val name: String, val requestCode: Int, val explanationStringId: Int) {
    companion object {
        /**
         * DataHelper.requestPermission searches this list by name to choose the request code it
         * sends.
         */
        val permissions = listOf(
            AppPermission("", 0, 0),
            AppPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                1,
                R.string.permission_location_explanation),
            AppPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                2,
                R.string.permission_write_storage_explanation)
        )
    }
}
