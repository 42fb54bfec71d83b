/*
 * A bottom-sheet help popup built from popup_vnpay_hint and tracked under the screen name
 * vnqrPaymentHelp. onViewCreated binds the fragment itself as the layout's footerModel before it
 * calls the base setup. The release and cleanup hooks are left empty.
 */
package app.payment.vnpay

import android.os.Bundle
import android.view.View
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding2.FooterHeaderBinding
import com.lifeisblue.R

class VnPayHintDialogFragment : BaseBottomSheetDialogFragment<FooterHeaderBinding>() {

    override val trackingScreenName: String
        get() = "vnqrPaymentHelp"
    override val layoutResId: Int
        get() = R.layout.popup_vnpay_hint

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewDataBinding.footerModel = this
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun releaseViews() {
    }

    override fun onDestroyCleanup() {
    }
}
