/*
 * Holds a single mutable app code that any caller can read or reassign.
 */
package app.gson

object AppConstants {

    var appCode = "YOUR_APP_CODE"

}
