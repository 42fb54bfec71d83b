/*
 * Singleton external EventBus event, identified by the name LOGGED_IN.
 */
package vn.synoren.android.auth.login

import vn.synoren.android.auth.core.util.EventBus

object LOGGED_IN : EventBus.Event.EXTERNAL("LOGGED_IN")
