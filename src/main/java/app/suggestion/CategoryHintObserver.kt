/*
 * Observer that sets the fragment's search view hint to the category search text with the item's
 * name. A null item leaves the hint unchanged.
 */
package app.suggestion

import androidx.lifecycle.Observer
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.ui.main.suggestion.SuggestionFragment

class CategoryHintObserver<T>(val fragment: SuggestionFragment) : Observer<MenuItem?> {
    override fun onChanged(it: MenuItem?) {
        it?.let {
            fragment.viewDataBinding.searchView.apply {
                setHint(fragment.getString(R.string.categories_search_hint, it.name))
            }
        }
    }
}
