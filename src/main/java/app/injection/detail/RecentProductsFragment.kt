/*
 * Shows recent products in a RecyclerView and acts as the view model's navigator. The view model
 * comes from the injected factory and receives this fragment as its view in onCreate. The injected
 * adapter gets a click listener that opens product detail; it is attached in onViewCreated and
 * detached in clearViews.
 */
package app.injection.detail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel as BaseViewModel
import app.ui.binding2.ProductItemBinding3 as FragmentHomeRecentProductsBinding
import com.lifeisblue.R
import javax.inject.Inject

class RecentProductsFragment : BaseBindingFragment<FragmentHomeRecentProductsBinding, BaseViewModel<*>>(), RecentProductsNavigator {
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The factory lambda runs only on first access, so factory must be injected before then.
     */
    val homeRecentProductsViewModel: HomeRecentProductsViewModel
        by viewModels { factory }

    @Inject
    lateinit var adapter: RecentProductsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the property here creates the view model if needed; setting view gives it this
        // fragment as navigator.
        homeRecentProductsViewModel.view = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.listener = ProductItemClickListener(this)
        (viewDataBinding as FragmentHomeRecentProductsBinding).recyclerView.itemAnimator = DefaultItemAnimator()
        (viewDataBinding as FragmentHomeRecentProductsBinding).recyclerView.adapter = adapter
    }

    override fun createViewModel(): BaseViewModel<*> {
        return homeRecentProductsViewModel
    }

    override fun showProgress() {

    }

    override fun dismissProgress() {

    }

    /**
     * Drops the RecyclerView's hold on the injected adapter.
     */
    override fun clearViews() {
        (viewDataBinding as FragmentHomeRecentProductsBinding).recyclerView.adapter = null
    }

    override fun onViewDestroyed() {

    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_recent_products
    }

    override fun onViewAllClicked() {
        Toast.makeText(requireContext(), "TODO: open all recent products", Toast.LENGTH_SHORT)
            .show()
    }
}
