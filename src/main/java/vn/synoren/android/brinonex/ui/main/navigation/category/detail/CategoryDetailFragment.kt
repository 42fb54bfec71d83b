/*
 * Shows a paged grid of items for the one category passed in the fragment's arguments. onCreate
 * reads that category, builds a DefaultDataSourceFactory over the view model's dataManager and
 * scope, and stores the factory and the paged LiveData on the view model. It then copies the
 * initial-load and later-load states of the current data source into the view model's loading
 * state. onViewCreated attaches the adapter, a spacing decoration, the search listener and a click
 * handler, and clearViews detaches the adapter and search listener. Product discovery and the cart
 * open through the activity's main host, while onEmpty navigates up through this fragment's own
 * controller.
 */
package vn.synoren.android.brinonex.ui.main.navigation.category.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.paging.Config
import androidx.paging.toLiveData
import app.category.CategoryAdapter
import app.category.detail.CategoryDetailArgs
import app.category.detail.CategoryDetailCallbacks
import app.category.detail.CategoryDetailClickHandler
import app.category.detail.CategoryDetailViewModel
import app.category.detail.CategoryGridSpacingDecoration
import app.category2.DefaultDataSourceFactory
import app.config.GlobalDirections as NavDirections
import app.extensions.safeNavigation
import app.factory2.ViewModelFactory
import app.gson.PaymentState
import app.ui.base.BaseBindingFragment
import app.ui.binding2.CartViewBinding
import com.lifeisblue.R
import javax.inject.Inject
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.ui.widget.SearchView

class CategoryDetailFragment : BaseBindingFragment<CartViewBinding, CategoryDetailViewModel>(), CategoryDetailCallbacks,
    SearchView.SearchViewListener {

    override fun getVariableId(): Int = 106

    override fun getLayoutId() = R.layout.fragment_category_detail
    override val trackingScreenName: String
        get() = "categoryLv2"
    var initialPosition = -1

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var adapter: CategoryAdapter

    /**
     * Created lazily by the injected factory, so injection must finish before onCreate first
     * touches it.
     */
    val detailViewModel by viewModels<CategoryDetailViewModel> { factory }

    /**
     * Resolves the main host on the activity, so these destinations replace the whole main
     * content, not a nested graph.
     */
    private fun mainNavController(): NavController =
        Navigation.findNavController(requireActivity(), R.id.mainHostFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewDataBinding
        binding.searchView.setListener(this)
        binding.recyclerView.let { recyclerView ->
            recyclerView.adapter = adapter

            // The spacing is in pixels and is handed, with this fragment, to the grid decoration.
            val spacing = resources.getDimensionPixelSize(R.dimen.margin_padding_tiny)

            recyclerView.addItemDecoration(CategoryGridSpacingDecoration(this, spacing))
        }

        adapter.listener = CategoryDetailClickHandler(this)
    }

    override fun onViewDestroyed() {
    }

    override fun onSearchTextChanged(text: String) {
    }

    override fun onSearchSubmitted(text: String) {
    }

    /**
     * The category may be null, and it is passed on as it is.
     */
    override fun onCategorySelected(category: MenuItem?) {
        safeNavigation {
            mainNavController().navigate(NavDirections.actionGlobalProductDiscovery(category))
        }
    }

    override fun clearViews() {
        viewDataBinding.let {
            it.searchView.setListener(null)
            it.recyclerView.adapter = null
        }
    }

    override fun createViewModel() = detailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailViewModel.view = this
        // All the paging setup below runs only when arguments exist. Without them the view model
        // gets no data source factory or paged list.
        arguments?.let {
            val category = CategoryDetailArgs.fromBundle(it).category
            // The category is kept on the view model so that onBackPressed can send the same
            // category on later.
            detailViewModel.selectedCategory.value = category
            val dataSourceFactory = DefaultDataSourceFactory(
                detailViewModel.dataManager,
                detailViewModel.viewModelScope,
                category
            )
            detailViewModel.dataSourceFactory = dataSourceFactory
            // Config takes the page size, then the prefetch distance. If buildItems() returns 4
            // items, each page holds 4 and prefetch starts 10 items before the end.
            detailViewModel.pagedList = dataSourceFactory.toLiveData(
                Config(
                    dataSourceFactory.buildItems().size,
                    10
                )
            )
            // The loading state starts as Cancelled until the first data source reports.
            detailViewModel.setLoadingState(PaymentState.Cancelled)

            // switchMap follows whichever source sourceLiveData holds now, so after a new source
            // replaces it, this observer moves to that source's initial state. Observing with the
            // fragment as owner stops updates once it is destroyed.
            dataSourceFactory.sourceLiveData.switchMap { it.initialLoadState }
                .observe(this) { handleState ->
                    when (handleState) {
                        PaymentState.Done -> {
                            detailViewModel.setLoadingState(PaymentState.Done)
                        }
                        // Failure is passed on as a new Failure with the same throwable. Any other
                        // state leaves the loading state unchanged.
                        PaymentState.Cancelled -> detailViewModel.setLoadingState(PaymentState.Cancelled)
                        is PaymentState.Failure -> detailViewModel.setLoadingState(
                            PaymentState.Failure(handleState.throwable)
                        )
                        else -> {}
                    }
                }

            // Later page loads write the same loading state as the initial load, so whichever of
            // the two reports last decides what is shown.
            dataSourceFactory.sourceLiveData.switchMap { it.afterLoadState }
                .observe(this) { handleState ->
                    when (handleState) {
                        PaymentState.Done -> {
                            detailViewModel.setLoadingState(PaymentState.Done)
                        }
                        PaymentState.Cancelled -> detailViewModel.setLoadingState(PaymentState.Cancelled)
                        is PaymentState.Failure -> detailViewModel.setLoadingState(
                            PaymentState.Failure(handleState.throwable)
                        )
                        else -> {}
                    }
                }
        }
    }

    override fun onEmpty() {
        // Called when there is nothing to show. It pops this fragment off its own back stack.
        findNavController().navigateUp()
    }

    override fun onBackPressed() {
        // view was set to this fragment in onCreate, so this calls onCategorySelected here and
        // opens product discovery with the stored category. The nullable cast skips the call when
        // view is null, but a non-null view of another type throws.
        val content = detailViewModel.selectedCategory.value
        (detailViewModel.view as CategoryDetailCallbacks?)?.onCategorySelected(content)
    }

    override fun onRefresh() {
        safeNavigation {
            // Refresh opens the cart on the main host rather than reloading the list.
            mainNavController().navigate(NavDirections.actionGlobalCartFragment())
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
