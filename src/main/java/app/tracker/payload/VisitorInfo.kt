/*
 * Visitor section read from the auto-params map, holding the user and client ids, each empty when
 * its key is absent.
 */
package app.tracker.payload

import com.google.gson.annotations.Expose

class VisitorInfo(autoParams: Map<String, Any>) {


    @Expose
    var userId: String = if (autoParams.containsKey("visitor.userId")) autoParams["visitor.userId"].toString() else ""


    @Expose
    var clientId: String = if (autoParams.containsKey("visitor.clientId")) autoParams["visitor.clientId"].toString() else ""
}
