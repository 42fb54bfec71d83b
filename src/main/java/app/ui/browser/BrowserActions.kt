/*
 * Declares the one callback a browser presenter can call on its view to reload content.
 */
package app.ui.browser

interface BrowserActions {
    fun refresh()
}
