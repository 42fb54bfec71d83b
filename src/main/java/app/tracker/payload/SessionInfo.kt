/*
 * Builds the session section of a tracked event by copying device facts (OS, SDK version, brand,
 * manufacturer, model) and reading session.* keys from the auto-params map. String fields fall
 * back to an empty string when their key is absent.
 */
package app.tracker.payload

import app.tracker.DeviceInfo
import app.tracker.getLong

import com.google.gson.annotations.Expose

class SessionInfo(deviceInfo: DeviceInfo, autoParams: Map<String, Any>) {

    @Expose
    var platform: String = deviceInfo.os

    @Expose
    var osVer: String = deviceInfo.sdkVersion.toString()

    @Expose
    var branchName: String = deviceInfo.brand

    @Expose
    var manufacturerName: String? = deviceInfo.manufacturer

    @Expose
    var modelName: String = deviceInfo.model

    @Expose
    var tz: String = if (autoParams.containsKey("session.tz")) autoParams["session.tz"].toString() else ""


    @Expose
    var offset: String = if (autoParams.containsKey("session.offset")) autoParams["session.offset"].toString() else ""

    @Expose
    var res: String = if (autoParams.containsKey("session.res")) autoParams["session.res"].toString() else ""

    @Expose
    var createdAt: Long = getLong("session.createdAt", autoParams)

    @Expose
    var id: String = if (autoParams.containsKey("session.id")) autoParams["session.id"].toString() else ""

    @Expose
    var lastActiveAt: Long = getLong("session.lastActiveAt", autoParams)
}
