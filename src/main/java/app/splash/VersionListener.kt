/*
 * The callback a view implements to receive a version, which may be null.
 */
package app.splash

import vn.synoren.android.brinonex.data.model.db.firebase.Version

interface VersionListener {
    fun onVersionChanged(version: Version?)
}
