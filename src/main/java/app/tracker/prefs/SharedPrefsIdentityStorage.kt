/*
 * Keeps user and client ids in SharedPreferences. The getters return an empty string when nothing
 * is stored, and the setters write through a single editor created at construction.
 */
package app.tracker.prefs

import android.content.SharedPreferences

class SharedPrefsIdentityStorage(private val sharedPreferences: SharedPreferences) : IdentityStorage {

    override fun getUserId(): String {
        return sharedPreferences.getString(USER_ID_KEY, "") ?: ""
    }

    override fun getClientId(): String {
        return sharedPreferences.getString(CLIENT_ID_KEY, "") ?: ""
    }

    private val CLIENT_ID_KEY = "key_client_id"
    private val USER_ID_KEY = "key_user_id"

    /**
     * One editor is reused for every write; apply commits to memory at once and to disk in the
     * background.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    override fun setUserId(userId: String) {
        editor.putString(USER_ID_KEY, userId); editor.apply()
    }

    override fun setClientId(clientId: String) {
        editor.putString(CLIENT_ID_KEY, clientId); editor.apply()
    }
}
