/*
 * Read-only fields that a contact row needs for display.
 */
package app.injection.contact

interface ContactDisplayModel {
    val name: String
    val telephone: String
    val fullAddress: String
    val isDefault: Boolean
    val isEnabled: Boolean
}
