/*
 * Assembles the full tracking payload from the identifier's schema name, the body stamped with the
 * identifier's type and name, and a send time in Unix seconds taken at construction.
 * fillAutoParams must run before session, network or visitor is read, because these lateinit
 * fields throw until assigned.
 */
package app.tracker.payload

import app.tracker.DeviceInfo

import com.google.gson.annotations.Expose

import java.util.Date

class TrackedEvent(eventIdentifier: EventIdentifier, body: EventBody) {
    @Expose
    val schemaName: String = eventIdentifier.schemaName

    @Expose
    val event = body.withIdentifier(eventIdentifier)

    @Expose
    val stm = (Date().time / 1000L)

    @Expose
    var appVer = ""

    @Expose
    var appId = ""

    @Expose
    var clientVersion = ""

    @Expose
    lateinit var session: SessionInfo

    @Expose
    lateinit var network: NetworkInfo2

    @Expose
    lateinit var visitor: VisitorInfo

    var importantLevel = eventIdentifier.importantLevel

    fun fillAutoParams(deviceInfo: DeviceInfo, autoParams: Map<String, Any>) {
        event.viewId = if (autoParams.containsKey("event.viewId")) autoParams["event.viewId"].toString() else ""
        appVer = if (autoParams.containsKey("appVer")) autoParams["appVer"].toString() else ""
        appId = if (autoParams.containsKey("appId")) autoParams["appId"].toString() else ""
        clientVersion = if (autoParams.containsKey("clientVersion")) autoParams["clientVersion"].toString() else ""
        session = SessionInfo(deviceInfo, autoParams)
        network = NetworkInfo2(deviceInfo, autoParams)
        visitor = VisitorInfo(autoParams)
    }
}
