/*
 * Declares one argument-free hook, onAction, for callers to run when an action occurs.
 */
package app.brivatro

interface ProductCallback {

    fun onAction()
}
