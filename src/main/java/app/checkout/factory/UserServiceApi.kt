/*
 * Declares user-service calls for addresses, profiles and loyalty points. Addresses follow a REST
 * shape, with GET and POST on addresses and PATCH and DELETE on addresses/{addressUuid}. Profiles
 * are read and updated on the single profiles path, and both calls send a query map. Point calls
 * live under blue/: a pre-calculation POST that needs a client code, plus viewpoint and
 * token_trans GETs.
 */
package app.checkout.factory

import d.a.a.a.i.g.a.user.PointHistoryRequest
import d.a.a.a.i.g.a.user.TempPointRequest
import d.a.a.a.i.g.a.user.TotalPointRequest
import d.a.a.a.i.g.a.user.UserAddressListRequest
import d.a.a.a.i.g.a.user.UserAddressRequest2
import app.model.response.user.UserAddressResponse
import d.a.a.a.i.g.a.user.UserProfileRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import vn.synoren.android.brinonex.data.model.api.userservice.CalculatePointRequest
import vn.synoren.android.brinonex.data.model.api.userservice.UserAddressRequest
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

interface UserServiceApi {

    @GET("addresses")
    suspend fun getAddresses(@QueryMap params: Map<String, String>): UserAddressListRequest

    @POST("addresses")
    suspend fun createAddress(@Body request: UserAddressRequest): UserAddressRequest2

    @PATCH("addresses/{addressUuid}")
    suspend fun updateAddress(
        @Path("addressUuid") addressUuid: String,
        @Body request: UserAddressRequest
    ): UserAddressResponse

    /**
     * The address uuid is URL-encoded into the path segment.
     */
    @DELETE("addresses/{addressUuid}")
    suspend fun deleteAddress(@Path("addressUuid") addressUuid: String): UserAddressResponse

    @GET("profiles")
    suspend fun getProfile(@QueryMap params: Map<String, String>): UserProfileRequest

    /**
     * Sends the query map and a JSON-serialized UserProfile body in one PATCH.
     */
    @PATCH("profiles")
    suspend fun updateProfile(
        @QueryMap params: Map<String, String>,
        @Body request: UserProfile
    ): UserProfileRequest

    /**
     * clientCode travels as a query parameter while the request goes as the JSON body.
     */
    @POST("blue/pre_calculate_point")
    suspend fun calculatePoints(
        @Query("clientCode") clientCode: String,
        @Body request: CalculatePointRequest
    ): TempPointRequest

    @GET("blue/viewpoint")
    suspend fun getViewpoint(@QueryMap params: Map<String, String>): TotalPointRequest

    @GET("blue/token_trans")
    suspend fun getTokenTransactions(@QueryMap params: Map<String, String>): PointHistoryRequest
}
