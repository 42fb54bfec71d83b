/*
 * Shows product attribute groups as sections in a RecyclerView. The groups come from navigation
 * arguments and are arranged into parent and child sections. The result is pushed into the view
 * model's attributeGroups value, and the injected adapter is attached to the list.
 */
package vn.synoren.android.brinonex.ui.main.productdetail.productattributes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.binding2.ItemListBinding
import app.ui.section.AttributeSectionAdapter
import app.ui.section.AttributeSectionData
import com.lifeisblue.R
import javax.inject.Inject
import app.productdetail.attributes.ProductAttributesCallback
import app.productdetail.attributes.ProductAttributesFragmentArgs
import app.productdetail.attributes.ProductAttributesViewModel
import vn.synoren.android.brinonex.data.model.db.Product.AttributeGroup

class ProductAttributesFragment : BaseBindingFragment<ItemListBinding, ProductAttributesViewModel>(), ProductAttributesCallback {

    @Inject lateinit var factory: ViewModelFactory
    /**
     * Built lazily through the injected factory, so the factory must be injected before this
     * property is first read.
     */
    private val productAttributesViewModel by viewModels<ProductAttributesViewModel>(factoryProducer = { factory })
    @Inject
    lateinit var adapter: AttributeSectionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productAttributesViewModel.view = this
        // With no arguments bundle, or no attributes in it, the list becomes empty and no sections
        // are shown.
        val safeArgs = arguments?.let { ProductAttributesFragmentArgs.fromBundle(it) }
        val attributeGroup = safeArgs?.attributes
        val args: List<AttributeGroup> = attributeGroup?.asList() ?: emptyList()
        productAttributesViewModel.attributeGroups.value = formatData(args)
        viewDataBinding.recyclerView.adapter = adapter
    }

    /**
     * Top-level groups are those with parentId 0, and each gets as children every group whose
     * parentId equals its id. For example, A(id 1, parent 0), B(id 2, parent 1) and C(id 3, parent
     * 0) give A with [B] and C with []. Groups whose parent is not a top-level group are dropped,
     * and a top-level group with a null id gets no children.
     */
    private fun formatData(entities: List<AttributeGroup>): List<AttributeSectionData> {
        return entities.filter { it.parentId == 0 }.map { parentEntity ->
            AttributeSectionData(parentEntity, entities.filter { parentEntity.id != null && it.parentId == parentEntity.id })
        }
    }

    /**
     * Override FragmentLayout ID
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_product_attributes
    }

    override fun getVariableId(): Int {
        return 106
    }

    /**
     * Override ViewModel
     */
    override fun createViewModel(): ProductAttributesViewModel {
        // Returns the same instance the viewModels delegate created, so the base class and this
        // fragment share one view model.
        return productAttributesViewModel
    }

    override val trackingScreenName: String = "productAttributeGroups"

    /**
     * Override ProductAttributesCallback
     */

    override fun onAttributesRefresh() {
        // A refresh request from the view model just closes this screen.
        findNavController().navigateUp()
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViews() {
        // Detaches the injected adapter from the RecyclerView being torn down.
        viewDataBinding.recyclerView.adapter = null
    }
}
