/*
 * Screen showing a row of time ranges above a paged product list. Each injected adapter gets a
 * click listener that calls back into this fragment and its view model. On view creation the
 * fragment registers itself with the view model and sets both adapters on the binding's lists.
 * clearViews detaches the time-range listener and both adapters and stops the countdown.
 */
package app.brivatro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.binding2.BrivaTroBinding
import com.lifeisblue.R
import javax.inject.Inject
import timber.log.Timber

class BrivaTroFragment : BaseBindingFragment<BrivaTroBinding, BrivaTroViewModel>(),
        ProductCallback {

    /**
     * Created lazily through the injected factory, so it must not be read before injection has set
     * factory. TimeRangeClickListener reaches the view model through this public property.
     */
    val brivaTroViewModel: BrivaTroViewModel by viewModels { factory }

    @Inject
    internal lateinit var factory: ViewModelFactory

    @Inject
    internal lateinit var timeRangeAdapter: TimeRangeAdapter

    @Inject
    internal lateinit var productAdapter: ProductAdapter

    override fun createViewModel(): BrivaTroViewModel {
        return brivaTroViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Registers this fragment as the view model's ProductCallback target.
        brivaTroViewModel.view = this

        timeRangeAdapter.listener = TimeRangeClickListener(this@BrivaTroFragment)

        productAdapter.itemClickListener =
                ProductClickListener(this@BrivaTroFragment)

        viewDataBinding.categoryList.adapter = timeRangeAdapter
        viewDataBinding.productList.adapter = productAdapter
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Detaching the adapters and the time-range listener stops the lists from holding views that
     * are going away. Cancelling the countdown stops it ticking after the views are gone.
     */
    override fun clearViews() {
        timeRangeAdapter.listener = null
        viewDataBinding.categoryList.adapter = null
        viewDataBinding.productList.adapter = null
        viewDataBinding.countDownTimer.cancelTimer()
    }

    override fun getLayoutId(): Int = R.layout.fragment_flash_deal

    override fun getVariableId(): Int = 106

    /**
     * Pops one destination off the navigation stack of the controller that owns this fragment's
     * root view.
     */
    override fun onAction() {
        Timber.d("navigate Back")
        viewDataBinding.root.findNavController().navigateUp()
    }
}
