/*
 * Declares location lookups: provinces, districts within a province, wards within a district, and
 * one ward by code. Each is a GET whose path resolves against the Retrofit base URL.
 */
package app.checkout.factory

import app.location.api.response.LocationResponse
import app.location.api.response.WardResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationApi {
    @GET("api/v1/location/provinces")
    suspend fun getProvinces(): LocationResponse

    /**
     * wardCode is URL-encoded into the path.
     */
    @GET("api/v1/location/wards/{wardCode}")
    suspend fun getWard(@Path("wardCode") wardCode: String): WardResponse

    @GET("api/v1/location/wards")
    suspend fun getWards(
        @Query("districtCode") districtCode: String
    ): LocationResponse

    @GET("api/v1/location/districts")
    suspend fun getDistricts(
        @Query("provinceCode") provinceCode: String
    ): LocationResponse
}
