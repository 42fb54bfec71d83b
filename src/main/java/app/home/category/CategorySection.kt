/*
 * Shows a titled four-column grid of menu categories. setData wraps the list in a CategoryAdapter,
 * which turns each MenuItem into a CategoryItem2 through CategoryItemMapper. The nested Model lets
 * a parent list tell sections apart by id. setListener only reaches the adapter made by the latest
 * setData, so it has to follow that call.
 */
package app.home.category

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.diff.DiffItem
import app.gson.Converter
import app.menu.category.CategoryAdapter
import app.menu.category.CategoryItem
import app.ui.base.BaseItemViewHolder
import app.ui.section.BaseListSection
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem

class CategorySection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseListSection<MenuItem>(context, attrs, defStyleAttr) {

    init {
        setTitleText(context.getString(R.string.categories_popular))
        setShowRightTitleText(false)
    }

    var adapter: CategoryAdapter? = null
        private set

    override fun setData(items: List<MenuItem?>) {
        adapter = CategoryAdapter(CategoryItemMapper()).apply {
            submitList(items)
        }
        // Four spans laid out vertically give four columns, so 10 categories fill rows of 4, 4 and
        // 2, and every item is prefetched.
        val layoutManager = GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false).apply {
            initialPrefetchItemCount = items.size
        }
        setLayoutManager(layoutManager)
        contentBinding.recyclerView.adapter = adapter
    }

    fun setListener(listener: BaseItemViewHolder.ItemListener<MenuItem>) {
        adapter?.selectedListener = listener
    }

    data class Model(val id: String, val categories: List<MenuItem>) : ListItemModel {
        override fun getChangePayload(other: DiffItem): Any? = super.getChangePayload(other)

        override fun isSameContentTo(other: DiffItem): Boolean = other == this

        /**
         * Rows match by id alone, while content equality compares the id and the whole category
         * list.
         */
        override fun isSameKeyTo(other: DiffItem): Boolean = other is Model && id == other.id
    }

    class CategoryItemMapper : Converter<MenuItem, CategoryItem> {
        /**
         * Builds a new CategoryItem2 around the given item for each conversion.
         */
        override fun convert(from: MenuItem): CategoryItem {
            val category = from as MenuItem
            return CategoryItem2(category)
        }
    }
}
