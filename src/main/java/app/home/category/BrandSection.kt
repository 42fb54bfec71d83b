/*
 * Shows a titled, horizontally scrolling single row of brands, each paired with a menu category.
 * Callers pass either a ready list or a Model, and the Model path wraps each brand with the
 * model's parent category first. Every setData call builds a fresh adapter and layout manager.
 * setListener writes onto whichever adapter exists at that moment, so it must run after setData,
 * and again after any later setData, or clicks are not delivered.
 */
package app.home.category

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.quickbuy.CategorizedBrand
import app.diff.DiffItem
import app.ui.base.BaseItemViewHolder
import app.ui.section.BaseListSection
import com.lifeisblue.R
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.Brand
import vn.synoren.android.brinonex.data.model.db.MenuItem

class BrandSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseListSection<CategorizedBrand>(context, attrs, defStyleAttr) {

    /**
     * Null until the first setData and replaced on every call, so a listener attached to an
     * earlier adapter is dropped.
     */
    var adapter: BrandListAdapter? = null
        private set

    init {
        setTitleText(context.getString(R.string.categories_popular_brands))

        setShowRightTitleText(false)
    }

    override fun setData(items: List<CategorizedBrand?>) {
        Timber.d("setData called")
        adapter = BrandListAdapter()
        adapter!!.submitList(items)
        val layoutManager = GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false).apply {
            initialPrefetchItemCount = 6
        }
        setLayoutManager(layoutManager)
        contentBinding.recyclerView.adapter = adapter
    }

    fun setListener(listener: BaseItemViewHolder.ItemListener<CategorizedBrand>) {
        adapter?.listener = listener
    }

    fun setData(model: Model) {
        // For example, three brands under one model become three CategorizedBrand entries that all
        // share model.parentCategory.
        setData(model.brands.map { brand -> CategorizedBrand(model.parentCategory, brand) })
    }

    data class Model(val id: String, val parentCategory: MenuItem, val brands: List<Brand>) : ListItemModel {
        override fun getChangePayload(other: DiffItem): Any? = super.getChangePayload(other)

        override fun isSameContentTo(other: DiffItem): Boolean = other == this

        override fun isSameKeyTo(other: DiffItem): Boolean = other is Model && id == other.id
    }
}
