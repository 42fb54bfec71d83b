package app.payment.vnpay

import android.os.Bundle
import android.view.View
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding2.FooterHeaderBinding
import com.lifeisblue.R

internal class VnPayHintDialogFragment : BaseBottomSheetDialogFragment<FooterHeaderBinding>() {

    override val screenName: String
        get() = "vnqrPaymentHelp"
    override val layoutResId: Int
        get() = R.layout.popup_vnpay_hint

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment itself is the footer model, bound before super.onViewCreated runs.
        binding.footerModel = this
        super.onViewCreated(view, savedInstanceState)
    }

    override fun L0() {
        super.L0()
    }

    /**
     * The only binding setup here is the footer model.
     */
    override fun initViews() {
    }

    override fun initObservers() {
    }
}
