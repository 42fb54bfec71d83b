/*
 * Holds a search keyword parsed by Gson, and convertToSuggestion turns it into a Suggestion,
 * substituting a blank MenuItem and an empty list when displayCategory or sellerCategories are
 * null.
 */
package app.cart.quickbuy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.MenuItem

data class SearchKeyword(
    @SerializedName("query") @Expose var query: String = "",
    @SerializedName("highlight") @Expose var highlight: String = "",
    @SerializedName("brands") @Expose var brands: List<String> = emptyList(),
    @SerializedName("displayCategory") @Expose var displayCategory: MenuItem? = MenuItem(),
    @SerializedName("sellerCategories") @Expose var sellerCategories: List<Int>? = emptyList()
)
