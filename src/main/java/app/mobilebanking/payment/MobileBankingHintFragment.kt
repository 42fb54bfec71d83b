/*
 * Shows a bottom sheet built from popup_mobile_banking_hint and binds the fragment itself as the
 * layout's viewModel before the base setup runs; release, cleanup and resume add nothing of their
 * own.
 */
package app.mobilebanking.payment

import android.os.Bundle
import android.view.View
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding2.ShippingFooterBinding
import com.lifeisblue.R

class MobileBankingHintFragment : BaseBottomSheetDialogFragment<ShippingFooterBinding>() {
    override val layoutResId: Int
        get() = R.layout.popup_mobile_banking_hint

    override fun releaseViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewDataBinding.viewModel = this
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyCleanup() {
    }
}
