/*
 * Response model whose data carries UserAddress entries from the JSON key addresses, left as an
 * empty list when the key is absent.
 */
package d.a.a.a.i.g.a.user

import app.model.response.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

class UserAddressListRequest : ApiResponse<UserAddressListRequest.AddressListData, Any>() {
    class AddressListData {
        @Expose
        @SerializedName("addresses")
        var addresses: List<UserAddress> = emptyList()
    }
}
