/*
 * Shows a paged grid of products. The product kind is read from the fragment arguments in onCreate
 * and handed to the view model, which also decides the analytics screen name and extra fields.
 * onViewCreated wires the adapter, grid mode, a load-more listener over the list's layout manager,
 * an observer on hasMoreLiveData and a swipe-refresh listener, each wrapping this fragment. The
 * view model calls back through the SimpleProductView methods to show toasts, navigate, reset
 * pagination or rebind one item. clearViews drops the adapter, item listener and pagination
 * listener when the view goes away.
 */
package vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.extensions.safeNavigation
import app.extensions.setGridMode
import com.lifeisblue.R
import javax.inject.Inject
import app.config.GlobalDirections as SimpleProductListFragmentDirections
import app.productdetail.simpleproduct.LoadMoreScrollListener
import app.productdetail.simpleproduct.ScrollListenerObserver
import app.productdetail.simpleproduct.SimpleProductItemListener
import app.productdetail.simpleproduct.SimpleProductListAdapter
import app.productdetail.simpleproduct.SimpleProductListArgs
import app.productdetail.simpleproduct.SimpleProductListViewModel
import app.productdetail.simpleproduct.SimpleProductView
import app.productdetail.simpleproduct.SwipeRefreshListener
import app.analytics.events.ScreenViewEventBody
import app.ui.binding2.CartBinding2
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.pagination.EndlessScrollListener
import app.ui.notify.Toaster

class SimpleProductListFragment : BaseBindingFragment<CartBinding2, SimpleProductListViewModel>(),
    SimpleProductView {
    override fun getLayoutId() = R.layout.fragment_simple_product_list

    override fun getVariableId() = 106

    /**
     * The similar, same-brand and banner types map to fixed screen names; any other type yields an
     * empty name.
     */
    override val trackingScreenName: String
        get() = when (simpleProductListViewModel.type) {
            is SimpleProductType.SimilarType -> "productRelated"
            is SimpleProductType.SameBrandType -> "productBrands"
            is SimpleProductType.BannerType -> "topBannerListProduct"
            else -> ""
        }

    override val trackingBody: List<ScreenViewEventBody.Custom>
        get() {
            val type = simpleProductListViewModel.type
            // Only banner lists send a campaign_name field, with an empty value when the banner
            // has no campaign name.
            if (type is SimpleProductType.BannerType) {
                return listOf(ScreenViewEventBody.Custom("campaign_name", type.banner.campaignName ?: ""))
            }
            return emptyList()
        }

    val simpleProductListViewModel: SimpleProductListViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var adapter: SimpleProductListAdapter

    var paginationListener: EndlessScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing or the type is null, this returns early and the view model
        // never gets setupData.
        val args = arguments?.let(SimpleProductListArgs.Companion.ArgsFactory::parse) ?: return
        val productType = args.type ?: return
        simpleProductListViewModel.setupData(productType)
    }

    override fun createViewModel() = simpleProductListViewModel

    override fun onRefresh() {
        context?.let { context ->
            Toaster.show(
                context = context,
                msg = context.getString(R.string.quantity_controller_cannot_increase_quantity),
                duration = Toast.LENGTH_SHORT
            )
        }
    }

    override fun clearViews() {
        viewDataBinding.itemList.adapter = null
        adapter.itemListener = null
        paginationListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        simpleProductListViewModel.view = this
        simpleProductListViewModel.observeOrder(viewLifecycleOwner)

        viewDataBinding.itemList.adapter = adapter
        viewDataBinding.itemList.setGridMode(true)
        // Created after setGridMode so it takes the layout manager in place at that point; the !!
        // throws if the list has none.
        paginationListener = LoadMoreScrollListener(this, viewDataBinding.itemList.layoutManager!!)
        adapter.itemListener = SimpleProductItemListener(this)

        simpleProductListViewModel.hasMoreLiveData.observe(
            viewLifecycleOwner,
            ScrollListenerObserver(this@SimpleProductListFragment)
        )
        viewDataBinding.refreshLayout.setOnRefreshListener(SwipeRefreshListener(this))
    }

    override fun showEmpty() {
        val navController = Navigation.findNavController(requireActivity(), R.id.mainHostFragment)

        // popBackStack returns false when the cart is not on the back stack, and only then is the
        // cart opened through the global action.
        if (!navController.popBackStack(R.id.cartFragment, false)) {
            safeNavigation {
                navController.navigate(
                    SimpleProductListFragmentDirections.actionGlobalCartFragment()
                )
            }
        }
    }

    override fun refreshView() {
        findNavController().navigateUp()
    }

    override fun showLoading() {
        // The load-more listener is null before onViewCreated and after clearViews, so the reset
        // is skipped then.
        paginationListener?.resetState()
    }

    override fun onPageSelected(maximumQuantity: Int) {
        // Formats the maximum quantity into the stock error text. Nothing is shown once the
        // fragment has no context.
        context?.let { context ->
            val message = String.format(
                context.getString(R.string.error_not_enough_stock),
                maximumQuantity
            )
            Toaster.show(context, message)
        }
    }

    override fun showPage(pageToShow: Int) {
        // Passing a payload lets the adapter rebind the item partly instead of fully.
        adapter.notifyItemChanged(pageToShow, 1)
    }
}
