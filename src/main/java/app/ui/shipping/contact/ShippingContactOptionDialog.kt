package app.ui.shipping.contact

import android.os.Bundle
import android.view.View

import androidx.core.view.isGone

import app.injection.contact.ShippingContactItem
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding2.ThreeTextBinding3

import com.lifeisblue.R

import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

/**
 * Bottom sheet with edit, delete and set-default actions for one shipping contact. Clicks go to
 * listener and are dropped while it is null. Rebuilt by the system (no contact given), it closes.
 */
class ShippingContactOptionDialog(private val data: ShippingContactItem? = null) :
    BaseBottomSheetDialogFragment<ThreeTextBinding3>() {

    interface Listener {
        fun onEdit()
        fun onDelete()
        fun onSetDefault()
    }

    var listener: Listener? = null

    override val layoutResId = R.layout.popup_shipping_contact_option

    override fun getTheme() = R.style.BottomSheetDialogOption

    override fun releaseViews() {
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val data = data ?: return dismiss()
        viewDataBinding.apply {
            totalView.setOnClickListener { listener?.onSetDefault() }
            labelView.setOnClickListener { listener?.onEdit() }
            valueView.setOnClickListener { listener?.onDelete() }
            // Both actions are hidden when there is no address or it is already the default one
            valueView.isGone = data.userAddress?.isDefault != false
            // Only an explicit false shows the actions. A null address or a null flag counts as
            // default here.
            totalView.isGone = data.userAddress?.isDefault != false
        }
    }

    override fun onDestroyCleanup() {
    }
}
