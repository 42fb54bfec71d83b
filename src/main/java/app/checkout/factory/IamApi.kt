/*
 * Fetches the current user record from the api/v1/me endpoint.
 */
package app.checkout.factory

import retrofit2.http.GET
import vn.synoren.android.brinonex.data.model.api.iam.IamUserResponse

interface IamApi {
    @GET("api/v1/me")
    suspend fun getCurrentUser(): IamUserResponse
}
