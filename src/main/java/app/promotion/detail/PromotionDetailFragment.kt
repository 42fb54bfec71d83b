/*
 * Bottom-sheet dialog showing the benefits of one promotion definition. newInstance stores the
 * definition in the fragment's arguments, and onCreate reads it back and builds the converter from
 * the context. onViewCreated then binds a PromotionBenefitsPresenter built from both, plus a click
 * listener that closes the dialog.
 */
package app.promotion.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.promotion.benefit.PromotionBenefitsPresenter
import app.promotion.benefit.PromotionDetailFactory
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding2.HeaderBinding2
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionDetailFragment : BaseBottomSheetDialogFragment<HeaderBinding2>() {
    internal lateinit var definition: Promotion.Definition
    internal lateinit var converter: PromotionDetailFactory

    companion object {

        @JvmStatic
        fun newInstance(definition: Promotion.Definition): PromotionDetailFragment {
            return PromotionDetailFragment().apply {
                // Arguments survive when the system recreates the fragment, so the definition is
                // restored with it.
                arguments = bundleOf("definition" to definition)
            }
        }
    }

    override val trackingScreenName: String = "promotionDetail"

    override val layoutResId: Int = R.layout.popup_selective_promotion_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // definition and converter are set only in onCreate, which runs before onViewCreated, so
        // both are ready here.
        viewDataBinding.setViewModel(PromotionBenefitsPresenter(
            definition,
            converter,
            false,
            null
        ))
        viewDataBinding.setClickListener(View.OnClickListener { dismissDialog() })
        super.onViewCreated(view, savedInstanceState)
    }

    override fun releaseViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no stored definition, a default-constructed Definition is used
        // instead of failing.
        definition = arguments?.getParcelable<Promotion.Definition>("definition") ?: Promotion.Definition()
        converter = PromotionDetailFactory(requireContext())
    }

    override fun onDestroyCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
