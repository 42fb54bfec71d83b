/*
 * Response model whose data holds one UserAddress under the key address; when absent, it falls
 * back to a fresh UserAddress().
 */
package d.a.a.a.i.g.a.user

import app.model.response.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

class UserAddressRequest2 : ApiResponse<UserAddressRequest2.AddressData, Any>() {
    class AddressData {
        @Expose
        @SerializedName("address")
        var address: UserAddress = UserAddress()
    }
}
