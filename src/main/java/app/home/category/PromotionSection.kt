/*
 * Shows a titled, horizontally scrolling single row of top-promotion products with a "see all"
 * header link. Every setData call replaces the ProductGridAdapter and layout manager and decides
 * link visibility from the list size. setData(model) passes only the model's products along.
 * Because setListener targets the current adapter, it has to be called after each setData, or item
 * clicks are lost.
 */
package app.home.category

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.diff.DiffItem
import app.ui.base.BaseItemViewHolder
import app.ui.section.BaseListSection
import app.ui.section.ProductGridAdapter
import com.lifeisblue.R
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product

class PromotionSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseListSection<Product>(context, attrs, defStyleAttr) {

    var adapter: ProductGridAdapter? = null
        private set

    init {
        setTitleText(context.getString(R.string.categories_top_promotion))

        setRightTitleText(context.getString(R.string.section_header_see_all))
    }

    override fun setData(items: List<Product?>) {
        Timber.d("setData called")
        adapter = ProductGridAdapter()
        adapter!!.submitList(items)
        // With a single horizontal span, every product lines up in one row, and three items are
        // prefetched when the row is nested in another list.
        val layoutManager = GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false).apply {
            initialPrefetchItemCount = 3
        }
        setLayoutManager(layoutManager)
        contentBinding.recyclerView.adapter = adapter

        // Only show the right title text when there are more than 3 products
        setShowRightTitleText(items.size > 3)
    }

    fun setListener(listener: BaseItemViewHolder.ItemListener<Product>) {
        adapter?.listener = listener
    }

    fun setSeeAllListener(action: () -> Unit) {
        // Wraps the action so it runs on every header click. With four products the link shows,
        // and with three it is hidden.
        setOnRightTitleClickListener { action() }
    }

    fun setData(model: Model) {
        setData(model.products)
    }

    data class Model(val id: String, val parentCategory: MenuItem, val products: List<Product>) :
        ListItemModel {
        override fun getChangePayload(other: DiffItem): Any? = super.getChangePayload(other)

        override fun isSameContentTo(other: DiffItem): Boolean = other == this

        /**
         * Same key means same id, and content equality compares id, parentCategory and products.
         */
        override fun isSameKeyTo(other: DiffItem): Boolean = other is Model && id == other.id
    }
}
