/*
 * Shows a QR ticket screen built from navigation arguments: the QR content, a formatted point
 * count and a name are pushed into the data binding once the view exists, and the screen closes
 * when its view model reports a content change. The view model is created lazily through the
 * injected factory and gets this fragment as its view in onCreate, before any view is inflated, so
 * its callbacks can reach the fragment. The status bar is set to transparent each time the view is
 * inflated.
 */
package vn.synoren.android.brinonex.ui.main.navigation.account.qr_account

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.lifeisblue.R
import app.ui.binding2.TicketBinding
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.gson.PriceFormatter
import app.injection.qraccount.QrAccountFragmentArgs
import app.injection.qraccount.QrAccountView
import app.injection.qraccount.QrAccountViewModel
import javax.inject.Inject

class QrAccountFragment : BaseBindingFragment<TicketBinding, ViewBoundViewModel<*>>(), QrAccountView {
    @Inject
    lateinit var factory: ViewModelFactory

    //region :ViewModel
    private val qrAccountViewModel: QrAccountViewModel by viewModels { factory }
    //endregion

    //region :Layout
    override fun getLayoutId() = R.layout.fragment_qr_account
    //endregion

    //region :DataBinding
    override fun getVariableId(): Int = 106
    override fun createViewModel(): ViewBoundViewModel<*> = qrAccountViewModel
    override fun clearViews() {}
    //endregion

    //region :State
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reference is the path by which the view model reaches onContentChanged.
        qrAccountViewModel.view = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle, parsing is skipped and the bound fields keep whatever the
        // layout defines.
        val args =  arguments?.let { QrAccountFragmentArgs.parse(it) }
        if (args != null) {
            viewDataBinding.setTicketDetail(args.qrContent.orEmpty())
            // The point value is shown as a plain integer with no currency symbol, through
            // PriceFormatter.
            viewDataBinding.setTicketNumber(PriceFormatter.formatIntegerNoSymbol(args.point))
            viewDataBinding.setTicketLabel(args.name.orEmpty())
            // Applies the three values at once instead of on the next binding pass.
            viewDataBinding.executePendingBindings()
        }
    }
    override fun onContentChanged() {
        // Navigates up on the main host's controller, so a content change reported by the view
        // model closes this screen.
        Navigation.findNavController(requireActivity(), R.id.mainHostFragment).navigateUp()
    }

    override fun onViewDestroyed() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view =  super.onCreateView(inflater, container, savedInstanceState)
        setStatusBarColor(color = Color.TRANSPARENT)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region :Tracking
    override val trackingScreenName: String = "qrAccount"
    //endregion
}
