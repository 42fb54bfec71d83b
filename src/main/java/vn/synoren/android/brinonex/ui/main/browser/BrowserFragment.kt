/*
 * Shows a web page in a WebView, taking the address and an optional fixed header title from
 * navigation arguments. onCreate reads the arguments and hooks system back before any view exists;
 * onViewCreated then wires the presenter, configures the WebView and loads the address. Without a
 * fixed title, a chrome client is given the fragment, and setHeaderTitle can copy the page title
 * into the header. Back first walks the WebView history and only leaves the screen when none is
 * left, and clearViews detaches both clients.
 */
package vn.synoren.android.brinonex.ui.main.browser

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lifeisblue.R
import javax.inject.Inject
import app.ui.binding2.WebViewBinding2 as FragmentBrowserBinding
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.browser.BrowserActions
import app.ui.browser.BrowserChromeClient
import app.ui.browser.BrowserFragmentArgs
import app.ui.browser.BrowserPresenter as BrowserViewModel
import app.ui.browser.BrowserWebViewClient

class BrowserFragment : BaseBindingFragment<FragmentBrowserBinding, BrowserViewModel>(), BrowserActions {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Built through the injected factory, so injection must finish before createViewModel first
     * reads this delegate.
     */
    private val browserViewModel by viewModels<BrowserViewModel> { factory }

    override fun createViewModel(): BrowserViewModel {
        return browserViewModel
    }

    /**
     * Casts the base class binding, so it is usable only while the fragment's view exists.
     */
    private val binding: FragmentBrowserBinding
        get() = viewDataBinding as FragmentBrowserBinding

    private var title: String? = null

    /**
     * Stays at its default when the fragment has no arguments bundle.
     */
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = BrowserFragmentArgs.fromBundle(it)
            url = args.url
            title = args.customTitle
        }
        // ---turn back to previous screen
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The callback is tied to this fragment's lifecycle, so it is active only while the
            // fragment is started and is removed when it is destroyed.
            refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        browserViewModel.view = this
        binding.webView.settings.javaScriptEnabled = true
        // A fixed title is set once and no chrome client is installed; otherwise the chrome client
        // receives the fragment so the header can follow the page.
        if (title == null) {
            binding.webView.webChromeClient = BrowserChromeClient(this)
        } else {
            binding.actionView.setActionText(title)
        }
        binding.webView.webViewClient = BrowserWebViewClient()
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(url)
    }

    companion object {
        /**
         * Reads the binding, so it must only be called while the fragment's view is alive.
         */
        fun setHeaderTitle(fragment: BrowserFragment) {
            val header = fragment.binding.actionView
            val webView = fragment.binding.webView
            header.setActionText(webView.title)
        }
    }

    override fun clearViews() {
        binding.webView.webChromeClient = null
        binding.webView.webViewClient = null
    }

    override fun refresh() {
        // Example: after following two links, the first two back presses step back to the previous
        // pages and the third pops this screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_browser
    }

    override fun getVariableId(): Int {
        return 106
    }
}
