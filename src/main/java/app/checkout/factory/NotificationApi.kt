/*
 * Declares notification calls that list notifications, count unread ones and mark one as read by
 * numeric id. Each query map is sent entry by entry as query parameters, and an empty map sends
 * none.
 */
package app.checkout.factory

import app.api.response.CountResponse
import app.api.response.EmptyApiResponse
import app.api.response.NotificationsResponse
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface NotificationApi {
    @PUT("api/notification/{id}/mark-read")
    suspend fun markNotificationRead(@Path("id") id: Long): EmptyApiResponse

    @GET("api/notification/count-unread")
    suspend fun countUnreadNotifications(@QueryMap params: Map<String, String>): CountResponse

    @GET("api/notifications")
    suspend fun getNotifications(@QueryMap params: Map<String, String>): NotificationsResponse
}
