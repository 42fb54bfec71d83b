/*
 * Dialog click listener that asks the fragment's permissionUtils to request the given permission.
 */
package app.ui.base

import android.content.DialogInterface

class PermissionRequestListener(
    private val fragment: BaseBindingFragment<*,*>,
    private val permission: String
) : (DialogInterface, Int) -> Unit {

    /**
     * Runs for any button, because which is not checked.
     */
    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.permissionUtils.requestPermission(fragment, permission)
    }

}
