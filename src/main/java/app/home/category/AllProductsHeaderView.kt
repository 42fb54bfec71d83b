/*
 * Section header for the all-products list. It reuses the base section view with an empty content
 * layout, starts with a title from resources, and hides the right-hand title text and the divider.
 * setData then replaces that title with the one carried by a Model.
 */
package app.home.category

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.diff.DiffItem
import app.ui.binding2.PlaceholderBinding
import app.ui.section.BaseSectionView
import com.lifeisblue.R

class AllProductsHeaderView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyle: Int = 0)
    : BaseSectionView<PlaceholderBinding>(context, attrs, defStyle) {

    init {
        setTitleText(context.getString(R.string.categories_all_products))
        setShowRightTitleText(false)
        binding.divider.visibility = View.GONE
    }

    override fun getContentLayoutRes(): Int = R.layout.layout_empty

    /**
     * Diff model: rows share a key when ids match, but content also compares the title, so a new
     * title under the same id updates the row in place.
     */
    class Model(val id: String, val title: String) : ListItemModel {
        override fun isSameKeyTo(other: DiffItem) = other is Model && other.id == id
        override fun isSameContentTo(other: DiffItem) = other == this
        override fun equals(other: Any?) =
                this === other || other is Model && this.id == other.id && this.title == other.title

        override fun hashCode() = 31 * id.hashCode() + title.hashCode()

        override fun toString() = "Model(id=$id, title=$title)"
    }

    fun setData(model: Model) {
        setTitleText(model.title)
    }
}
