package vn.synoren.android.auth.user.data.remote.api

import g0.k0.f
import vn.synoren.android.auth.user.data.remote.api.response.UserResponse

interface OauthApi {

    /**
     * Path is rooted at /, unlike IdentityApi's versioned /api/v1 paths.
     */
    @f("/userinfo")
    suspend fun fetchUser(): UserResponse

}
