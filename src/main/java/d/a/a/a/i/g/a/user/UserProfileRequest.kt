/*
 * Response model whose data holds one UserProfile under the key profile, defaulting to a new
 * UserProfile() when that key is missing.
 */
package d.a.a.a.i.g.a.user

import app.model.response.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

class UserProfileRequest : ApiResponse<UserProfileRequest.ProfileData, Any>() {
    class ProfileData {
        @Expose
        @SerializedName("profile")
        var profile: UserProfile = UserProfile()
    }
}
