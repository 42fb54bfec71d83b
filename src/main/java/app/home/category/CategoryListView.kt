/*
 * A titled section that lays out menu categories in a four-column vertical grid. setData builds a
 * fresh CategoryAdapter, whose mapper wraps each MenuItem as a CategoryItem, installs a new grid
 * layout manager and attaches the adapter. setListener only reaches the current adapter, so it
 * must follow setData, and every later setData replaces the adapter and drops the listener. The
 * nested Model describes this section for list diffing.
 */
package app.home.category

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diff.DiffItem
import app.gson.Converter
import app.menu.category.CategoryAdapter
import app.ui.base.BaseItemViewHolder
import app.ui.section.BaseListSection
import com.lifeisblue.R
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.MenuItem

class CategoryListView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyle: Int = 0)
    : BaseListSection<MenuItem>(context, attrs, defStyle) {

    var selectedCategory: MenuItem? = null
    var adapter: CategoryAdapter? = null

    init {
        setTitleText(context.getString(R.string.category_title))
        setShowRightTitleText(false)
    }

    override fun setData(items: List<MenuItem?>) {
        Timber.d("setData called")
        val mapper = CategoryItemMapper()
        adapter = CategoryAdapter(mapper).also { it.submitList(items) }
        val nColumns = 4
        setLayoutManager(GridLayoutManager(context, nColumns, RecyclerView.VERTICAL, false).apply {
            // Asks for all items to be prefetched when this grid sits inside another scrolling
            // list.
            initialPrefetchItemCount = items.size
        })
        contentBinding.recyclerView.adapter = adapter
    }

    fun setListener(listener: BaseItemViewHolder.ItemListener<MenuItem>) {
        // Does nothing before the first setData, while adapter is still null.
        adapter?.selectedListener = listener
    }

    class CategoryItemMapper : Converter<MenuItem, app.menu.category.CategoryItem> {
        override fun convert(item: MenuItem): CategoryItem {
            return CategoryItem(item)
        }
    }

    /**
     * Same key when ids match; same content only when the parent category and the category list
     * also match, so a changed list rebinds the existing section.
     */
    class Model(val id: String, val parentCategory: MenuItem?,
                val categories: List<MenuItem>) : ListItemModel {
        override fun isSameKeyTo(other: DiffItem): Boolean = other is Model && this.id == other.id

        override fun isSameContentTo(other: DiffItem): Boolean = other == this

        override fun equals(other: Any?): Boolean = this === other ||
                other is Model && this.id == other.id && this.parentCategory == other.parentCategory
                && this.categories == other.categories

        /**
         * A null parent contributes 0, consistent with equals treating two null parents as equal.
         */
        override fun hashCode(): Int = (31 * id.hashCode() + (parentCategory?.hashCode() ?: 0)) * 31 +
                categories.hashCode()

        override fun toString(): String = "Model(id=$id, parentCat=$parentCategory, categories=$categories)"
    }
}
