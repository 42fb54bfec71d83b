/*
 * Shows a product's description in a WebView. The description text comes from the navigation
 * arguments' seoInfo and is passed to the view model's description value, which the layout binding
 * uses. JavaScript is enabled and a default WebViewClient is installed before the value is set.
 */
package vn.synoren.android.brinonex.ui.main.productdetail.productdescription

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.binding2.WebViewBinding
import com.lifeisblue.R
import javax.inject.Inject
import app.productdetail.description.ProductDescriptionCallback
import app.productdetail.description.ProductDescriptionFragmentArgs
import app.productdetail.description.ProductDescriptionViewModel

class ProductDescriptionFragment : BaseBindingFragment<WebViewBinding, ProductDescriptionViewModel>(), ProductDescriptionCallback {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The view model is created through the injected factory on first access.
     */
    private val productDescriptionViewModel by viewModels<ProductDescriptionViewModel>(factoryProducer = { factory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        productDescriptionViewModel.view = this

        viewDataBinding.webView.settings.javaScriptEnabled = true
        // A default WebViewClient makes link clicks load inside this WebView instead of being
        // handed to another app.
        viewDataBinding.webView.webViewClient = WebViewClient()
        viewDataBinding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        arguments?.let {
            val safeArgs = ProductDescriptionFragmentArgs.fromBundle(it)
            // A missing description becomes an empty string. Without an arguments bundle, the
            // value is left untouched.
            productDescriptionViewModel.description.value = safeArgs.seoInfo.description ?: ""
        }
    }

    override fun createViewModel(): ProductDescriptionViewModel {
        return productDescriptionViewModel
    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_description
    }

    override val trackingScreenName: String = "productDescription"

    /**
     * A refresh request from the view model just closes this screen.
     */
    override fun onDescriptionRefresh() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing is released here, unlike the attributes screen, which detaches its adapter.
     */
    override fun clearViews() {

    }

    override fun onViewDestroyed() {
    }
}
