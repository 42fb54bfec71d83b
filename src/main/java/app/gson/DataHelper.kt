/*
 * Implements PermissionUtils through the AndroidX compat permission calls, working only through
 * the given fragment; when the fragment is null, the checks return false and a request does
 * nothing.
 */
package app.gson

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class DataHelper : PermissionUtils {
    override fun hasPermission(fragment: Fragment?, permission:String):Boolean {
        // A null fragment gives null here, which never equals PERMISSION_GRANTED, so the result is
        // false.
        return fragment?.let { ContextCompat.checkSelfPermission(it.requireContext(), permission) } == PackageManager.PERMISSION_GRANTED
    }

    override fun requestPermission(fragment: Fragment?, permission:String) {
        fragment?.let {
            // unknown permissions are requested with request code 0
            fragment.requestPermissions(arrayOf(permission),
                AppPermission.permissions.find { it.name == permission }?.requestCode ?: 0)
        }
    }

    override fun shouldShowRationale(fragment: Fragment?, permission: String):  Boolean {
        // Uses the fragment's host as the Activity and returns false when the host is null.
        return fragment?.host?.let { ActivityCompat.shouldShowRequestPermissionRationale(it as Activity, permission)
        } ?: false
    }
}
