/*
 * Declares the single external event-bus event whose name is UNAUTHORIZED.
 */
package vn.synoren.android.auth.core

import vn.synoren.android.auth.core.util.EventBus

object UNAUTHORIZED : EventBus.Event.EXTERNAL("UNAUTHORIZED")
