/*
 * Get and set contract for persisted user and client identifiers.
 */
package app.tracker.prefs

interface IdentityStorage {

    fun getUserId(): String
    fun setUserId(userId: String)

    fun getClientId(): String
    fun setClientId(clientId: String)
}
