/*
 * Shows a payment page in a WebView and waits for its result. onCreate reads the url argument and
 * attaches an activity-scoped shared view model. onViewCreated then loads the page and starts
 * waitTPayIntegrationResult in the view model's scope, but only while isProcessing is false. On
 * success it navigates onward, and back presses walk the WebView history before leaving. onDestroy
 * clears isProcessing so a later view starts the check again.
 */
package vn.synoren.android.brinonex.ui.main.payment.tpayintegration

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.lifeisblue.R
import app.extensions.safeNavigation
import app.ui.payment.tpayintegration.TPayIntegrationFragmentArgs
import app.ui.payment.tpayintegration.TPayIntegrationHandler
import app.ui.payment.tpayintegration.TPayIntegrationView
import app.ui.payment.tpayintegration.TPayIntegrationViewModel
import app.ui.payment.tpayintegration.TPayWebChromeClient
import app.ui.payment.tpayintegration.TPayWebViewClient
import app.ui.payment.tpayintegration.waitTPayIntegrationResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.binding2.HeaderWebBinding
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.payment.base.PaymentSharedViewModel

class TPayIntegrationFragment : BaseBindingFragment<HeaderWebBinding, TPayIntegrationViewModel>(),
    TPayIntegrationView, TPayIntegrationHandler {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Filled in onCreate from the arguments; if there are no arguments it stays empty and
     * onViewCreated loads it unchanged.
     */
    private var url: String = ""

    /**
     * Lazy delegates read factory on first access, so injection must finish before either view
     * model is touched.
     */
    private val tPayIntegrationViewModel: TPayIntegrationViewModel by viewModels { factory }

    /**
     * Scoped to the activity, so other payment fragments of the same activity share this instance.
     */
    private val paymentSharedViewModel: PaymentSharedViewModel by activityViewModels { factory }

    override fun getVariableId() = 106

    override fun getLayoutId() = R.layout.fragment_tpay_integration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = TPayIntegrationFragmentArgs.fromBundle(it)
            url = args.url
            // Runs only when arguments exist, so without them the shared view model is never
            // attached.
            createViewModel().attachSharedViewModel(paymentSharedViewModel)
        }

        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            onBackPressed()
        }
    }

    fun updateHeaderTitle() {
        viewDataBinding.appHeader.setHeaderTitle(viewDataBinding.webView.title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model a reference back to this fragment, through which the result
        // callbacks can reach it.
        tPayIntegrationViewModel.view = this
        viewDataBinding.webView.apply {
            settings.javaScriptEnabled = true
            webChromeClient = TPayWebChromeClient(this@TPayIntegrationFragment)
            webViewClient = TPayWebViewClient()
            settings.domStorageEnabled = true
            // Loaded after both clients and settings are set, so the first page already goes
            // through them.
            loadUrl(url)
        }
        // Start the status check only if one is not already running
        with(createViewModel()) {
            // Keeps a second check from starting when a new view is created while a check is still
            // running.
            if (isProcessing.not()) {
                scope.launch { waitTPayIntegrationResult() }
            }
        }
    }

    override fun createViewModel(): TPayIntegrationViewModel = tPayIntegrationViewModel

    override fun onPaymentSucceeded() {
        safeNavigation {
            findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_tPayIntegrationFragment_to_tPayPaymentFragment)
            )
        }
    }

    override fun onPaymentFailed() {
    }

    override fun handle() = onBackPressed()

    override fun clearViews() {
        viewDataBinding.webView.apply {
            // Clients are detached before destroy so they hold no reference to this fragment
            // afterward.
            webChromeClient = null
            webViewClient = null
            destroy()
        }
    }

    override fun onViewDestroyed() {

    }

    override fun onBackPressed() {
        if (viewDataBinding.webView.canGoBack()) {
            viewDataBinding.webView.goBack()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onDestroy() {
        // Set before super so the flag is already false if this view model serves a later view.
        createViewModel().isProcessing = false
        super.onDestroy()
    }
}
