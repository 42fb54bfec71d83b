/*
 * Shows the top-level category list and sends the user on to product discovery. In onCreate it
 * makes itself the view of a view model built by the injected factory. onViewCreated then puts the
 * injected adapter on the recycler view and gives it a click handler that holds this fragment.
 * clearViews takes the adapter off again. refresh opens the product discovery screen through the
 * activity's main navigation host, wrapped in safeNavigation.
 */
package vn.synoren.android.brinonex.ui.main.navigation.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.category.CategoryAdapter
import app.category.CategoryClickHandler
import app.category.CategoryView
import app.category.CategoryViewModel
import app.config.GlobalDirections as NavDirections
import app.extensions.safeNavigation
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.binding2.ProductListBinding
import com.lifeisblue.R
import javax.inject.Inject

class CategoryFragment : BaseBindingFragment<ProductListBinding, CategoryViewModel>(), CategoryView {

    override fun getVariableId(): Int = 106

    override fun getLayoutId() = R.layout.fragment_category
    override val trackingScreenName: String
        get() = "categoryLv1"

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var adapter: CategoryAdapter

    /**
     * Built lazily on first access, so the injected factory must already be set when onCreate
     * reads it.
     */
    private val categoryViewModel by viewModels<CategoryViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewDataBinding
        binding.rvCategories.adapter = adapter
        adapter.listener = CategoryClickHandler(this)
    }

    override fun createViewModel() = categoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the view model has its view before onViewCreated wires the adapter.
        categoryViewModel.view = this
    }

    override fun onViewDestroyed() {
    }

    /**
     * Taking the adapter off lets the destroyed view go while the fragment still holds the
     * injected adapter.
     */
    override fun clearViews() {
        viewDataBinding.let { binding ->
            binding.rvCategories.adapter = null
        }
    }

    override fun refresh() {
        safeNavigation {
            // Looks up the controller of the activity's main host, not the one that owns this
            // fragment.
            Navigation.findNavController(requireActivity(), R.id.mainHostFragment)
                .navigate(NavDirections.actionGlobalProductDiscovery())
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
