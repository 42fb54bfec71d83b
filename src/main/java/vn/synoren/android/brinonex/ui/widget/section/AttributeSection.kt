/*
 * Shows one product attribute group as a titled list. setData uses the group's name as the header
 * title and passes its children to a list adapter that is attached once, at construction.
 */
package vn.synoren.android.brinonex.ui.widget.section

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.ui.binding2.RecyclerBinding
import app.productdetail.info.ProductDetailInfoAdapter
import app.ui.section.AttributeSectionData
import app.ui.section.BaseSectionView
import com.lifeisblue.R

class AttributeSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView<RecyclerBinding>(context, attrs, defStyleAttr) {

    override fun getContentLayoutRes(): Int = R.layout.content_attribute_section

    /**
     * Declared above init, so it already exists when init attaches it.
     */
    private val adapter = ProductDetailInfoAdapter()

    init {
        binding.subtitleView.isVisible = false

        contentBinding.recyclerView.adapter = adapter
    }

    fun setData(item: AttributeSectionData) {
        setTitleText(item.parent.name)

        adapter.submitList(item.children)
    }
}
