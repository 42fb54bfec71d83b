/*
 * Holds the optional text that the toast layout binds to.
 */
package app.ui.notify

class ToastMessage @JvmOverloads constructor(@JvmField val message: String? = null)
