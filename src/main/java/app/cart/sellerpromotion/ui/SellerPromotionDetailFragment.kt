/*
 * Bottom sheet that shows a seller's promotion benefits. The caller must set adapter, benefits and
 * sellerTitle before the view is created. onViewCreated then binds the view model, attaches the
 * adapter, registers itself as the view and pushes both values into LiveData. The view model can
 * close the sheet through dismiss.
 */
package app.cart.sellerpromotion.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.factory2.ViewModelFactory
import app.promotion.benefit.PromotionInSellerItem
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding2.ProductListBinding4
import com.lifeisblue.R
import javax.inject.Inject

class SellerPromotionDetailFragment :
    BaseBottomSheetDialogFragment<ProductListBinding4>(), SellerPromotionDetailView {
    companion object
    /**
     * Created lazily by the injected factory, so injection must happen before viewModel is first
     * read in onViewCreated.
     */
    private val viewModel: SellerPromotionDetailViewModel by viewModels { factory }
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Must be assigned before onViewCreated, because reading an unset lateinit throws.
     */
    lateinit var adapter: SellerPromotionAdapter
    var benefits: List<PromotionInSellerItem> = listOf()
    var sellerTitle: String = ""

    override val layoutResId: Int = R.layout.popup_seller_promotion_detail

    override val trackingScreenName: String
        get() = "promotionViewBenefit"

    override fun releaseViews() {
        viewDataBinding.apply { }
    }

    override fun onDestroyCleanup() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.setListModel(viewModel)
        viewDataBinding.recyclerView.adapter = adapter
        viewModel.view = this
        // Values set after this point do not reach the view model, since they are copied only once
        // here.
        viewModel.benefitsLiveData.value = benefits
        viewModel.sellerTitleLiveData.value = sellerTitle
    }

    /**
     * Routes the view's close request to the base dialog's own dismissal.
     */
    override fun dismiss() {
        dismissDialog()
    }
}
