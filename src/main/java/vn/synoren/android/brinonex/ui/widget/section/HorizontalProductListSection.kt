/*
 * Shows a horizontal list of products capped at a limit taken from layout attributes. setListItems
 * trims the incoming list to that cap, and the click listener is passed straight to the adapter.
 */
package vn.synoren.android.brinonex.ui.widget.section

import android.content.Context
import android.util.AttributeSet
import com.lifeisblue.R.styleable as StyleableAttributes
import app.ui.binding2.RecyclerListBinding
import app.ui.base.BaseItemViewHolder
import app.ui.section.BaseSectionView
import app.ui.section.ProductGridAdapter
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class HorizontalProductListSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseSectionView<RecyclerListBinding>(context, attrs, defStyleAttr) {

    override fun getContentLayoutRes(): Int = R.layout.layout_horizontal_products_section

    private val adapter = ProductGridAdapter()

    private var itemLimit: Int

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, StyleableAttributes.HorizontalProductListSection, defStyleAttr, 0)
        // Index 0 is the first attribute in the styleable; with no attrs or no such attribute, the
        // cap is 10.
        itemLimit = attributes.getInt(0, 10)
        attributes.recycle()

        contentBinding.apply {
            list.adapter = adapter
        }
    }

    fun setItemClickListener(listener: BaseItemViewHolder.ItemListener<Product>) {
        adapter.listener = listener
    }

    fun setListItems(items: List<Product>) {
        // For example, 15 items with a cap of 10 show 10. A negative cap makes take throw
        // IllegalArgumentException.
        adapter.submitList(items.take(itemLimit))
    }
}
