/*
 * Shows an online payment page in a WebView and turns payment states from its view model into
 * progress display or navigation. onCreate must run first: it copies the URL, the optional title
 * and the payment id from the navigation arguments and links the view model to the activity-wide
 * shared view model. onViewCreated then attaches this fragment as the view, sets up the WebView,
 * loads the URL and asks for the QR status of paymentId. Results come back through loadingState
 * and lead to the success, error or pending screen. Back presses step back through the web history
 * before leaving the screen.
 */
package vn.synoren.android.brinonex.ui.main.payment.onlinepayment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.lifeisblue.R
import javax.inject.Inject
import vn.synoren.android.brinonex.data.model.db.om.Order
import app.ui.binding2.WebPageBinding
import app.factory2.ViewModelFactory
import app.gson.PaymentState
import app.ui.base.BaseBindingFragment
import app.payment.base.PaymentSharedViewModel
import app.extensions.onUnknownError
import app.extensions.safeNavigation
import app.payment.onlinepayment.NavigateToErrorLambda
import app.payment.onlinepayment.NavigateToPendingLambda
import app.payment.onlinepayment.NavigateToSuccessLambda
import app.payment.onlinepayment.OnlinePaymentFragmentArgs
import app.payment.onlinepayment.OnlinePaymentPresenter as OnlinePaymentViewModel
import app.payment.onlinepayment.OnlinePaymentView
import app.payment.onlinepayment.PaymentChromeClient
import app.payment.onlinepayment.PaymentWebViewClient

class OnlinePaymentFragment : BaseBindingFragment<WebPageBinding, OnlinePaymentViewModel>(), OnlinePaymentView {
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to this fragment and built by the injected factory, so injection must finish before
     * the first access.
     */
    private val onlinePaymentViewModel: OnlinePaymentViewModel by viewModels { factory }

    /**
     * Scoped to the activity, so other payment screens see the same instance.
     */
    private val paymentSharedViewModel: PaymentSharedViewModel by activityViewModels { factory }

    private var headerTitle: String? = null
    /**
     * Stays empty when the fragment gets no arguments.
     */
    private var url: String = ""
    var paymentId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onlinePaymentViewModel.attachView(this)
        val binding = viewDataBinding
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        // With a custom title the toolbar shows it at once and no PaymentChromeClient is set;
        // without one the chrome client is installed, and updateHeaderTitle can copy the page
        // title into the toolbar.
        headerTitle?.let {
            binding.toolbarSection.setActionText(it)
        } ?: kotlin.run {
            webView.webChromeClient = PaymentChromeClient(this)
        }
        webView.webViewClient = PaymentWebViewClient(this)
        webView.settings.domStorageEnabled = true
        webView.loadUrl(url)
        // Uses the id read in onCreate, which is still 0 when there were no arguments.
        viewModel.checkQrStatus(paymentId)
    }

    override fun createViewModel(): OnlinePaymentViewModel {
            return onlinePaymentViewModel
        }

    override fun observeViewModel() {
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            // Done shows the progress indicator and Cancelled hides it; any state not listed is
            // ignored.
            when (it) {
                is PaymentState.Done -> {
                    showLoading()
                }
                is PaymentState.Cancelled -> {
                    hideLoading()
                }
                is PaymentState.PaymentAction.PaymentResult.OnlinePaymentSuccess -> {
                    navigateToSuccess(it.order)
                }
                is PaymentState.PaymentAction.PaymentFailure.OnlinePaymentError -> {
                    navigateToError(it.order)
                }

                is PaymentState.PaymentAction.PaymentFailure.OnlinePaymentTimeout -> {
                    navigateToPending(it.order)
                }
                is PaymentState.PaymentAction.PaymentFailure.UnknownError -> {
                    onUnknownError()
                }
                else -> {}
            }
        })
    }

    private fun navigateToPending(order: Order) =
        safeNavigation(NavigateToPendingLambda(this@OnlinePaymentFragment, order))

    private fun navigateToError(order: Order) = safeNavigation(NavigateToErrorLambda(this, order))

    private fun navigateToSuccess(order: Order) = safeNavigation(NavigateToSuccessLambda(this, order))

    private fun hideLoading() {
        dismissProgress()
    }

    private fun showLoading() {
        showProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its default and the shared view model is not
        // attached.
        val safeArg = arguments?.let { OnlinePaymentFragmentArgs.fromBundle(it) }
        safeArg?.run {
            this@OnlinePaymentFragment.url = this.url
            headerTitle = this.customTitle
            paymentId = this.paymentMethod
            viewModel.attachSharedViewModel(paymentSharedViewModel)
        }
        // The callback is bound to this fragment's lifecycle, so it goes away with the fragment;
        // while it is active, every back press goes through refresh.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            refresh()
        }
    }

    /**
     * After two pages have loaded, the first back press returns to the first page and the next one
     * leaves the screen through navigateUp.
     */
    override fun refresh() {
        viewDataBinding.run {
            when {
                webView.canGoBack() -> webView.goBack()
                else -> findNavController().navigateUp()
            }
        }
    }

    fun updateHeaderTitle() {
        viewDataBinding.toolbarSection.run {
            setActionText(viewDataBinding.webView.title)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewDestroyed() {

    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_online_payment
    }

    /**
     * The clients are cleared before destroy so the WebView no longer calls back into this
     * fragment.
     */
    override fun clearViews() {
        viewDataBinding.webView.run {
            webChromeClient = null
            webViewClient = null
            destroy()
        }
    }
}
