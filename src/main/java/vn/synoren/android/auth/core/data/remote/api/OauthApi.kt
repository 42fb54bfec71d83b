package vn.synoren.android.auth.core.data.remote.api

import g0.k0.FieldMap
import g0.k0.FormUrlEncoded
import g0.k0.m
import vn.synoren.android.auth.core.data.remote.api.response.TokenResponse

interface OauthApi {
    @m("/oauth/token")
    @FormUrlEncoded
    suspend fun getToken(@FieldMap params: Map<String, String>): TokenResponse

    /**
     * Same path and form encoding as getToken; only the method name differs.
     */
    @m("/oauth/token")
    @FormUrlEncoded
    suspend fun refreshToken(@FieldMap params: Map<String, String>): TokenResponse
}
