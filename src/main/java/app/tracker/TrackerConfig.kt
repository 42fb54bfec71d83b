/*
 * Immutable settings bundle holding the application, app id, client version and base URL.
 */
package app.tracker

import android.app.Application

data class TrackerConfig(

    val app: Application,
    val appId: String,
    val clientVersion: String,
    val baseUrl: String
)
