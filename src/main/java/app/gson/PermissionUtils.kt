/*
 * Defines permission operations on a nullable Fragment: checking, requesting and whether to show a
 * rationale. DataHelper implements them.
 */
package app.gson

import androidx.fragment.app.Fragment

interface PermissionUtils {
    fun hasPermission(fragment: Fragment?, permission:String) : Boolean
    fun requestPermission(fragment: Fragment?, permission:String)
    fun shouldShowRationale(fragment: Fragment?, permission: String) :  Boolean
}
