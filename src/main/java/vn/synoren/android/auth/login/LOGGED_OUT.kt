/*
 * External EventBus event that LoginManager sends after a successful logout.
 */
package vn.synoren.android.auth.login

import vn.synoren.android.auth.core.util.EventBus

object LOGGED_OUT : EventBus.Event.EXTERNAL("LOGGED_OUT")
