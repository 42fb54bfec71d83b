/*
 * Bottom sheet that lists a combo product's contents through ComboDetailAdapter. newInstance packs
 * the product and an order-detail flag into arguments, and onCreate reads them back.
 * onViewCreated, which runs later, builds the row list from the product. Tapping the bound click
 * listener dismisses the sheet.
 */
package app.cart.summary

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding2.RecyclerClickBinding
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class ComboDetailFragment : BaseBottomSheetDialogFragment<RecyclerClickBinding>() {

    private val adapter = ComboDetailAdapter()
    lateinit var product: Product
    private var openedFromOrderDetail = false

    companion object {
        fun newInstance(product: Product, isOpenFromOrderDetail: Boolean): ComboDetailFragment {
            val fragment = ComboDetailFragment()
            fragment.arguments = bundleOf(
                "product" to product,
                "isOpenFromOrderDetail" to isOpenFromOrderDetail
            )
            return fragment
        }
    }

    override val layoutResId = R.layout.popup_combo_detail

    override val trackingScreenName = "bundleProductDetail"

    override fun releaseViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows go main product, count header, then one row per bundled item, so three bundled
        // items give five rows.
        val items = mutableListOf<ComboDetailItem>()
        items.add(ComboDetailItem.ProductCombo(product))
        val size = product.displayProduct.bundleItems.size
        items.add(ComboDetailItem.ComboHeader(size))
        product.displayProduct.bundleItems.map { items.add(ComboDetailItem.ProductInCombo(it)) }
        adapter.submitList(items)
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.setClickListener(View.OnClickListener { dismiss() })
    }

    override fun onDestroyCleanup() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, product stays uninitialised and the first access to it
        // throws.
        arguments?.getParcelable<Product>("product")?.let {
            product = it
        }
        openedFromOrderDetail = arguments?.getBoolean("isOpenFromOrderDetail") ?: false
        // When opened from order detail, the first promotion's definitions are copied into
        // displayProduct.appliedPromotion, which DisplayProductItem.definitions later filters for
        // display.
        if (openedFromOrderDetail) {
            if (product.promotions.isNotEmpty()) {
                product.displayProduct.appliedPromotion = product.promotions[0].definitions
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
