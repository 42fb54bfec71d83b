/*
 * Updates the picker's search query as the user types, keeping one query for each location level.
 */
package app.injection.shippingaddress

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val fragment: ChooseProvinceDistrictFragment) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.run {
            // Only the entry for the shown level is replaced, so {0="ha"} with level 1 and text
            // "ba" becomes {0="ha", 1="ba"}.
            queryLocation.value = queryLocation.value!! + mapOf(visibleLocationType.value!! to s.toString())
        }
    }

}
