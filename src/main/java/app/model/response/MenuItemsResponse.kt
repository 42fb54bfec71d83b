/*
 * Binds the menu-item reply to the shared envelope; result wraps a menuItems list that starts
 * empty, and extra stays untyped.
 */
package app.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.MenuItem

class MenuItemsResponse : ApiResponse<MenuItemsResponse.MenuItemsPayload, Any?>() {
    class MenuItemsPayload {
        @SerializedName("menuItems")
        @Expose
        var menuItems: List<MenuItem> = emptyList()
    }
}
