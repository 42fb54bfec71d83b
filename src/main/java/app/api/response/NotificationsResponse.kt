/*
 * Envelope for a notification listing. Its payload carries a check-point number, an unread count
 * and the Notification list, which start at zero, zero and empty.
 */
package app.api.response

import app.cart.quickbuy.Notification
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsResponse : ApiResponse<NotificationsResponse.NotificationsData>() {
    class NotificationsData {
        @Expose @SerializedName("check_point")
        var checkPoint: Int = 0

        @Expose @SerializedName("unread")
        var unread: Int = 0

        @Expose @SerializedName("notifications")
        var notifications: List<Notification> = emptyList()
    }
}
