/*
 * Shows a bundle's component products, collapsed to the first four until the title is tapped.
 * setData sets visibility, resets to collapsed and builds a new adapter. Tapping the title flips
 * the flag and resubmits the list. The adapter is assigned only in setData, so setData must run
 * before any tap.
 */
package vn.synoren.android.brinonex.ui.widget.section

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.ui.binding2.ListHeaderBinding
import app.ui.section.BaseSectionView
import app.ui.section.ComboProductAdapter
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.ComboProduct
import vn.synoren.android.brinonex.data.model.db.Product

class ComboSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseSectionView<ListHeaderBinding>(context, attrs, defStyleAttr) {

    override fun getContentLayoutRes(): Int = R.layout.layout_combo_section

    private lateinit var adapter: ComboProductAdapter

    private var expanded: Boolean = false

    private var products: List<ComboProduct> = emptyList()

    init {
        val title = context.resources.getString(R.string.product_detail_combo_section_title)
        setTitleText(title)
        binding.subtitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

        contentBinding.title.setOnClickListener {
            contentBinding.setSelected(!expanded)
            expanded = !expanded
            updateItems()
        }
    }

    private fun updateItems() {
        // Collapsed keeps only the first four: with 7 products, 4 are shown, and all 7 after
        // expanding.
        if (expanded) adapter.submitList(products) else adapter.submitList(products.take(4))
    }

    fun setData(product: Product) {
        // Hidden when the product is not a bundle or has no bundleProducts; the early return
        // leaves the previous products and adapter in place.
        if (!product.isBundle || product.bundleProducts.isNullOrEmpty()) {
            isVisible = false
            return
        } else {
            isVisible = true
        }

        val comboProducts = product.displayProduct.bundleItems
        products = comboProducts
        expanded = false

        // A new adapter on every call, with spanCount equal to the item count, for example 7 for
        // seven products.
        adapter = ComboProductAdapter(spanCount = comboProducts.size)
        contentBinding.recyclerView.adapter = adapter
        updateItems()

        contentBinding.setSelected(expanded)
        contentBinding.setChecked(products.size > 4)
        contentBinding.executePendingBindings()

        val rightText = resources.getString(R.string.product_detail_combo_section_label, products.size.toString())
        setRightTitleText(rightText)
    }
}
