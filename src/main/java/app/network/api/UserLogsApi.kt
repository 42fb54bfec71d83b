/*
 * Retrofit interface that suspends while posting a JSON array of user logs.
 */
package app.network.api

import com.google.gson.JsonArray
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UserLogsApi {
    @POST("/api/users/logs")
    suspend fun sendUserLogs(@Body body: JsonArray): Response<String>
}
