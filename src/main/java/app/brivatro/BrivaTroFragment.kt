package app.brivatro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.ui.binding2.BrivaTroBinding
import com.lifeisblue.R
import javax.inject.Inject

class BrivaTroFragment : BaseBindingFragment<BrivaTroBinding>(),
        ProductCallback {

    /**
     * The view model is created lazily, so factory must be injected before first access.
     */
    val brivaTroViewModel: BrivaTroViewModel by viewModels { factory }

    @Inject
    internal lateinit var factory: ViewModelFactory

    @Inject
    internal lateinit var timeRangeAdapter: TimeRangeAdapter

    @Inject
    internal lateinit var productAdapter: ProductAdapter

    override fun createViewModel(): ViewBoundViewModel<ProductCallback> {
        return brivaTroViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Gives the view model this fragment as its ProductCallback.
        brivaTroViewModel.setView(this)

        timeRangeAdapter.listener = TimeRangeClickListener(this@BrivaTroFragment)

        productAdapter.itemClickListener =
                ProductClickListener(this@BrivaTroFragment)

        viewDataBinding.rcvTimeRanges.adapter = timeRangeAdapter
        viewDataBinding.rcvProductSales.adapter = productAdapter
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Detaches both adapters from their lists, drops the time-range listener, and stops the
     * countdown timer.
     */
    override fun clearViews() {
        timeRangeAdapter.listener = null
        viewDataBinding.rcvTimeRanges.adapter = null
        viewDataBinding.rcvProductSales.adapter = null
        viewDataBinding.countDownTimer.stop()
    }

    override fun getLayoutId(): Int = R.layout.fragment_flash_deal

    override fun getVariableId(): Int = 106

    /**
     * Navigates up from the graph that hosts this fragment's root view.
     */
    override fun onAction() {
        h0.a.a.d.a("navigate Back")
        viewDataBinding.root.findNavController().navigateUp()
    }
}
